/*
 * A RecyclerView that turns down touch events which reach its own onTouchEvent, so those events go
 * on to the parent instead of being handled here.
 */
package com.quameto

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class NonScrollableRecyclerView : RecyclerView {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Returning false reports every event as unhandled here; onInterceptTouchEvent is not
     * overridden.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
