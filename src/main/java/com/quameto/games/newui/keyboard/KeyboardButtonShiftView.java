/*
 * Draws a grey upward arrow for a shift key and tints its own background while it is pressed. The
 * arrow is a triangle head over a narrow stem, both sized as fractions of the view's width and
 * height. It is filled in `colorArrow`, which `setColorArrow` changes before it asks for a redraw.
 * Each constructor registers the view as its own touch listener.
 */
package com.quameto.games.newui.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class KeyboardButtonShiftView extends View implements View.OnTouchListener {
    /**
     * Arrow fill colour read by every `onDraw`. Change it through `setColorArrow` so the view is
     * redrawn.
     */
    int colorArrow=0xff86888a;
    public KeyboardButtonShiftView(Context context) {
        super(context);
        goInit();
    }

    public KeyboardButtonShiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        goInit();
    }

    public KeyboardButtonShiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        goInit();
    }
    public void goInit(){
        this.setOnTouchListener(this);
    }
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Orange background on press and transparent on release. Other actions, such as cancel,
        // leave the background as it is.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.setBackgroundColor(0xfff59132);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            this.setBackgroundColor(Color.TRANSPARENT);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this listener.
        return false;
    }
    public void setColorArrow(int colorArrow) {
        this.colorArrow = colorArrow;
        // `invalidate` schedules `onDraw`, so the new colour shows without waiting for another
        // layout pass.
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        Paint paint = new Paint();
        int w=getWidth();
        int h=getHeight();
        path.reset();
        // Arrow head with its tip at (50%, 30%) and base from 35% to 65% of the width at
        // mid-height. On a 200x100 view that is (100,30), (70,50), (130,50).
        path.moveTo((float)(w*0.5),(float)(h*0.3));
        path.lineTo((float)(w*0.35),(float)(h*0.5));
        path.lineTo((float)(w*0.65),(float)(h*0.5));
        // Stem subpath from 42.5% to 57.5% of the width, running down from mid-height to 70%.
        path.moveTo((float)(w*0.425),(float)(h*0.5));
        path.lineTo((float)(w*0.425),(float)(h*0.7));
        path.lineTo((float)(w*0.575),(float)(h*0.7));
        path.lineTo((float)(w*0.575),(float)(h*0.5));
        path.close();
        paint.setColor(colorArrow);
        canvas.drawPath(path,paint);
    }
}
