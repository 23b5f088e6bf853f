/*
 * Each item's row rules are used twice, once in getItemOffsets and once in onDraw, so the divider
 * is painted into exactly the gap that was reserved for it. dividerHeight sets both the size of
 * that gap and the height of the drawn line. When the theme gives no divider drawable, gaps of 1
 * px are still reserved, but onDraw paints nothing into them.
 */
package com.alrotec.presenter.general.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the theme's list divider (android:listDivider) under the items of a vertical list.
 * Dividers between items are always drawn; [showFirst] adds one above the first item and
 * [showLast] one under the last item. [startMargin] and [endMargin] inset the line from the
 * start and end edges, following the layout direction.
 */
class DividerItemDecoration(
    context: Context,
    private val showFirst: Boolean = true,
    private val showLast: Boolean = true,
    private val startMargin: Int = 0,
    private val endMargin: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * The TypedArray must be recycled once the drawable has been read from it. The drawable is
     * null when the theme sets no listDivider.
     */
    private val divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        val drawable = getDrawable(0)
        recycle()
        drawable
    }

    /**
     * A color drawable reports an intrinsic height of -1, so it gets 1 px; a shape that is 2 px
     * tall gets 2.
     */
    private val dividerHeight: Int get() = divider?.intrinsicHeight?.takeIf { it > 0 } ?: 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position keeps its offsets unchanged.
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        outRect.top = if (position == 0 && showFirst) dividerHeight else 0
        // With 3 items and showLast false, positions 0 and 1 get a bottom gap and position 2 gets
        // none. With no adapter the count is 0, so only showLast decides.
        outRect.bottom = if (position < count - 1 || showLast) dividerHeight else 0
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        // In a right-to-left layout, the start margin is applied on the right and the end margin
        // on the left.
        val isRtl = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL
        val left = parent.paddingLeft + if (isRtl) endMargin else startMargin
        val right = parent.width - parent.paddingRight - if (isRtl) startMargin else endMargin
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Adding translationY keeps the dividers moving with items during item animations.
            val translation = child.translationY.toInt()
            if (position == 0 && showFirst) {
                // The line ends at the outer edge of the child's top margin, which is the gap
                // reserved by outRect.top.
                val bottom = child.top - params.topMargin + translation
                divider.setBounds(left, bottom - dividerHeight, right, bottom)
                divider.draw(canvas)
            }
            if (position < count - 1 || showLast) {
                val top = child.bottom + params.bottomMargin + translation
                divider.setBounds(left, top, right, top + dividerHeight)
                divider.draw(canvas)
            }
        }
    }
}
