package com.alrotec.presenter.general.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for vertical detail lists: [firstItemTopMargin] above the first item and
 * [itemSpacing] under every item, so items are [itemSpacing] apart.
 */
class ListDetailsDecoration(
    private val firstItemTopMargin: Int,
    private val itemSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position == 0) outRect.top = firstItemTopMargin
        outRect.bottom = itemSpacing
    }
}
