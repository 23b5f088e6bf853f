/*
 * A RecyclerView that lets a tap reach its items while a fling is settling against its top or
 * bottom edge.
 */
package com.alrotec.presenter.general.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ClickFixRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // This is read before super, which may change the scroll state while it handles the event.
        val currentlyScrolling = scrollState == SCROLL_STATE_SETTLING
        val intercepted = super.onInterceptTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_DOWN && currentlyScrolling) {
            parent.requestDisallowInterceptTouchEvent(false)
            // At either vertical edge the fling is stopped and the touch is not intercepted, so
            // the item under the finger receives it.
            if (!canScrollVertically(-1) || !canScrollVertically(1)) {
                stopScroll()
                return false
            }
        }
        return intercepted
    }
}
