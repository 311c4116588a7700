/*
 * Draws a grey backspace icon scaled to the view's current size. A single path holds a
 * left-pointing triangle and a rectangle joined to its right side, and it is filled in `iconColor`
 * with a default `Paint`. The path is rebuilt on every draw.
 */
package com.quameto.games.newui.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class KeyboardButtonBackspaceView extends View {
    int iconColor=0xff86888a;
    public KeyboardButtonBackspaceView(Context context) {
        super(context);
    }

    public KeyboardButtonBackspaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardButtonBackspaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public KeyboardButtonBackspaceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        Paint paint = new Paint();
        int w=getWidth();
        int h=getHeight();
        path.reset();
        // Triangle tip at 35% of the width and mid-height. Its base is the vertical edge at 45%,
        // from 30% to 70% of the height; on a 100x100 view that is (35,50), (45,30), (45,70).
        path.moveTo((float)(w*0.35),(float)(h*0.5));
        path.lineTo((float)(w*0.45),(float)(h*0.3));
        path.lineTo((float)(w*0.45),(float)(h*0.7));
        // Starts a second subpath for the rectangle spanning 45%–65% of the width. The unclosed
        // triangle subpath is still filled, because the default paint style is fill.
        path.moveTo((float)(w*0.45),(float)(h*0.3));
        path.lineTo((float)(w*0.65),(float)(h*0.3));
        path.lineTo((float)(w*0.65),(float)(h*0.7));
        path.lineTo((float)(w*0.45),(float)(h*0.7));
        path.close();
        paint.setColor(iconColor);
        canvas.drawPath(path,paint);
    }
}
