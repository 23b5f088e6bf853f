package com.alrotec.presenter.general.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [spacing] pixels between the cells of a grid with [spanCount] columns, with no space on
 * the outer edges; cells keep equal widths. Rows that span the whole width (e.g. the next-page
 * row) get no spacing. [isRtl] mirrors the columns for right-to-left layouts.
 */
class GridItemDecorator(
    private val spanCount: Int,
    private val spacing: Int,
    private val isRtl: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        if (params.spanSize >= spanCount) return
        val column = params.spanIndex
        val start = column * spacing / spanCount
        val end = spacing - (column + 1) * spacing / spanCount
        outRect.left = if (isRtl) end else start
        outRect.right = if (isRtl) start else end
        outRect.bottom = spacing
    }
}
