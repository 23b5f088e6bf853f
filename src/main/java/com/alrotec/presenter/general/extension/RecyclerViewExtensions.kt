/*
 * Wires a SnapHelper to a RecyclerView through a SnapOnScrollListener stored in the view's tag, so
 * attachSnapHelperWithListener must run before notifySnapHelperAboutScroll can find that listener.
 */
package com.alrotec.presenter.general.extension

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.alrotec.presenter.general.list.OnSnapPositionChangeListener
import com.alrotec.presenter.general.list.SnapOnScrollListener

fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    onSnapPositionChangeListener: OnSnapPositionChangeListener
) {
    snapHelper.attachToRecyclerView(this)
    val snapOnScrollListener = SnapOnScrollListener(snapHelper, onSnapPositionChangeListener)
    addOnScrollListener(snapOnScrollListener)
    // Overwrites any existing tag; notifySnapHelperAboutScroll reads the listener back from here.
    tag = snapOnScrollListener
}

fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    // Returns RecyclerView.NO_POSITION when there is no layout manager or no view to snap to.
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

fun RecyclerView.notifySnapHelperAboutScroll(snapPosition: Int) {
    // Throws if the tag holds anything other than a SnapOnScrollListener.
    val snapOnScrollListener: SnapOnScrollListener = tag as? SnapOnScrollListener
        ?: throw RuntimeException("you didn't call attachSnapHelperWithListener first")
    snapOnScrollListener.snapPosition = snapPosition
}

fun RecyclerView.ViewHolder.requireContext(): Context {
    return itemView.context ?: throw RuntimeException("context is null")
}
