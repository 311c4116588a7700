// Stand-in for Bouncy's BouncyRecyclerView (com.factor.bouncy, not served): a plain RecyclerView without the bounce.
package com.factor.bouncy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class BouncyRecyclerView extends RecyclerView {
    public BouncyRecyclerView(Context context) {
        super(context);
    }

    public BouncyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
