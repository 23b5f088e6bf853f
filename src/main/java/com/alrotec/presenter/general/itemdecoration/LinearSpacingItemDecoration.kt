package com.alrotec.presenter.general.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [spacing] pixels between neighbouring items of a linear list, along [orientation].
 * No space is added before the first or after the last item.
 */
class LinearSpacingItemDecoration(
    private val spacing: Int,
    private val orientation: Orientation = Orientation.VERTICAL
) : RecyclerView.ItemDecoration() {

    enum class Orientation { HORIZONTAL, VERTICAL }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == 0) return
        when (orientation) {
            Orientation.VERTICAL -> outRect.top = spacing
            Orientation.HORIZONTAL ->
                if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    outRect.right = spacing
                } else {
                    outRect.left = spacing
                }
        }
    }
}
