/*
 * A RecyclerView that sizes and spaces every child as fractions of its own width and height, and
 * can block all touch input. The constructor reads seven fractions from XML attributes into a
 * PercentAttributes and installs a PercentItemDecoration built from them. Each time layout asks
 * that decoration for a child's offsets, it writes the computed width and height into the child's
 * layout params and returns the margins as the offsets. While setTouchable(false) is in effect,
 * the list intercepts every gesture and then declines it, so neither the list nor its children
 * react.
 */
package com.quameto

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quameto.games.R

class PercentRecyclerView : RecyclerView {
    /**
     * Fixed at construction and shared with the decoration, so the fractions cannot be changed
     * afterwards.
     */
    private val itemAttributes: PercentAttributes
    private var isTouchable = true

    /**
     * The values are fractions, not percents: an itemWidthPercent of 0.3 in a 900 px wide list
     * gives 270 px.
     */
    data class PercentAttributes(
        val itemWidthPercent: Float,
        val itemHeightPercent: Float,
        val itemHeightMultiplier: Float,
        val marginTopPercent: Float,
        val marginBottomPercent: Float,
        val marginLeftPercent: Float,
        val marginRightPercent: Float
    )

    fun isTouchable() : Boolean {
        return this.isTouchable
    }

    fun setTouchable(isTouchable: Boolean)  {
        this.isTouchable = isTouchable
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Any attribute missing from the XML, or all of them when attrs is null, falls back to 0,
        // which makes that size or margin 0.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PercentRecyclerView)
        itemAttributes = PercentAttributes(
            ta.getFloat(R.styleable.PercentRecyclerView_itemWidthPercent, 0f),
            ta.getFloat(R.styleable.PercentRecyclerView_itemHeightPercent, 0f),
            ta.getFloat(R.styleable.PercentRecyclerView_itemHeightMultiplier, 0f),
            ta.getFloat(R.styleable.PercentRecyclerView_marginTopPercent, 0f),
            ta.getFloat(R.styleable.PercentRecyclerView_marginBottomPercent, 0f),
            ta.getFloat(R.styleable.PercentRecyclerView_marginLeftPercent, 0f),
            ta.getFloat(R.styleable.PercentRecyclerView_marginRightPercent, 0f)
        )
        // The TypedArray must not be read after recycle, so every value is copied out first.
        ta.recycle()
        addItemDecoration(PercentItemDecoration(itemAttributes))
    }

    class PercentItemDecoration(private val attributes: PercentAttributes) :
        ItemDecoration() {
        /**
         * Runs for each child during layout. Setting the child's size here is a side effect beyond
         * the offsets themselves.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: State
        ) {
            // Before the first layout pass both are 0, so every size and margin computes to 0.
            val parentWidth = parent.width
            val parentHeight = parent.height
            // toInt truncates: 0.33 × 1000 gives 330, and 0.333 × 1000 also gives 333 rather than
            // rounding.
            val itemWidth = (attributes.itemWidthPercent * parentWidth).toInt()
            // With a multiplier of 1.5 and an item width of 270, the height is 405.
            // Without a multiplier the height follows the parent, otherwise the item width
            val itemHeight = if (attributes.itemHeightMultiplier == 0f) {
                (attributes.itemHeightPercent * parentHeight).toInt()
            } else {
                (attributes.itemHeightMultiplier * itemWidth).toInt()
            }
            // Top and bottom margins scale with the height and left and right with the width; a
            // marginTopPercent of 0.05 in a 600 px tall list gives 30.
            val marginTop = (attributes.marginTopPercent * parentHeight).toInt()
            val marginBottom = (attributes.marginBottomPercent * parentHeight).toInt()
            val marginLeft = (attributes.marginLeftPercent * parentWidth).toInt()
            val marginRight = (attributes.marginRightPercent * parentWidth).toInt()
            // The existing params object is changed in place and then assigned back, and that
            // assignment requests a new layout of the child.
            val lp = view.layoutParams
            lp.width = itemWidth
            lp.height = itemHeight
            view.layoutParams = lp
            // Puts the margins around each item.
            outRect.set(marginLeft, marginTop, marginRight, marginBottom)
        }
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return if(isTouchable) {
            super.onTouchEvent(e)
        } else {
            false
        }
    }

    /**
     * Returning true takes every gesture away from the children. onTouchEvent then returns false,
     * so the event is passed to the parent.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return if(isTouchable) {
            super.onInterceptTouchEvent(e)
        } else {
            true
        }
    }
}
