/*
 * Draws the discover section title above the first discovery rows of the home list. getItemOffsets
 * reserves a top gap on those rows, and onDrawOver paints the title into that gap after the
 * children are drawn. The title is aligned to the row's start edge in both left-to-right and
 * right-to-left layouts. Both paths use the same position and view-type check against the home
 * adapter.
 */
package com.alrotec.presenter.home.discovery

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextPaint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import androidx.core.content.ContextCompat

import com.alrotec.R
import com.alrotec.presenter.general.extension.fromDipToPx
import com.alrotec.presenter.general.extension.fromSpToPx
import com.alrotec.presenter.general.extension.getFont
import com.alrotec.presenter.general.extension.isRtl
import com.alrotec.presenter.home.HomeAdapter

class DiscoveryListDecorator(context: Context) : RecyclerView.ItemDecoration() {

    private val spacing = context.fromDipToPx(38F)
    private val startPadding = context.fromDipToPx(8F)
    private val bottomPadding = context.fromDipToPx(12F)
    private val text = context.getString(R.string.home_discover_title)
    private val paint = TextPaint().apply {
        textSize = context.fromSpToPx(16F)
        color = ContextCompat.getColor(context, R.color.dark_background)
        typeface = context.getFont(R.font.noto_sans)
        isAntiAlias = true
    }

    /**
     * Throws when the list has no adapter or has an adapter other than HomeAdapter, because view
     * types are read from it.
     */
    private fun RecyclerView.getHomeAdapter(): HomeAdapter {
        return adapter
            .takeIf { it is HomeAdapter }
            ?.let { it as HomeAdapter }
            ?: throw RuntimeException("Rv using wrong adapter")
    }

    /**
     * Measures the title's pixel width from its text bounds with this paint; the width is needed
     * to right-align the title in RTL.
     */
    private fun getWidth(text: String): Int {
        val tempRect = Rect()
        paint.getTextBounds(text, 0, text.length, tempRect)
        return tempRect.width()
    }

    // Only the first two adapter positions, when they are not header or paging info rows, get the title
    private fun RecyclerView.isFirstDiscoveryItem(view: View): Boolean {
        val position = getChildAdapterPosition(view)
        val homeAdapter = getHomeAdapter()
        return when {
            position == RecyclerView.NO_POSITION -> false
            homeAdapter.getItemViewType(position) in listOf(
                R.id.item_type_header, R.id.item_type_next_page_info
            ) -> false
            else -> position == 0 || position == 1
        }
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // Leaves room above the first discovery items for the title drawn in onDrawOver
        if (parent.isFirstDiscoveryItem(view)) {
            outRect.set(0, spacing.toInt(), 0, 0)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val isRtl = parent.context.isRtl
        (0 until parent.childCount).forEach { i ->
            val child = parent.getChildAt(i)
            if (parent.isFirstDiscoveryItem(child)) {
                // In RTL the text ends startPadding inside the child's right edge; otherwise it
                // starts startPadding past the left edge, so left 0 with 16px padding gives x 16.
                val x = if (isRtl) child.right - getWidth(text) - startPadding else child.left + startPadding
                // This is the text baseline, set bottomPadding above the row top, inside the gap
                // reserved by getItemOffsets.
                val y = child.top - bottomPadding
                c.drawText(text, x, y, paint)
            }
        }
    }
}
