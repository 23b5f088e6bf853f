/*
 * Draws a date header above the first check-in of each calendar day in a RecyclerView that must
 * use a CheckInsAdapter. getItemOffsets and onDrawOver share one rule, getDateToDrawOrNull, which
 * yields a date for adapter position 0 and for any item whose day differs from the previous item.
 * Because both methods use that rule, space is reserved exactly where text is later drawn. The
 * text is the formatted date in upper case, aligned to the child's right edge in right-to-left
 * layouts and to its left edge otherwise.
 */
package com.alrotec.presenter.profile.checkins

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.domain.places.places.model.CheckIn
import com.alrotec.presenter.general.extension.getFont
import com.alrotec.presenter.general.extension.isRtl
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.profile.checkins.adapter.CheckInsAdapter
import org.threeten.bp.ZonedDateTime
import java.util.Locale

class CheckInsGroupDecorator(
    context: Context,
    private val dateFormatter: DateTimeFormatter
) : RecyclerView.ItemDecoration() {

    /**
     * Top inset reserved above each row that starts a new day.
     */
    private val spacing = context.resources.getDimensionPixelSize(R.dimen.check_ins_group_spacing)
    private val paint = TextPaint().apply {
        textSize = context.resources.getDimensionPixelSize(R.dimen.min_text_size).toFloat()
        color = ContextCompat.getColor(context, R.color.colorUnselected)
        typeface = context.getFont(R.font.noto_sans)
        isAntiAlias = true
    }

    // Both creation dates must match in the two compared date fields
    private fun isSameDay(checkIn: CheckIn, other: CheckIn): Boolean {
        // Day-of-year is compared together with year, so 1 March of two different years counts as
        // two different days.
        return checkIn.createdAt.dayOfYear == other.createdAt.dayOfYear &&
            checkIn.createdAt.year == other.createdAt.year
    }

    private fun getCheckInsAdapter(view: RecyclerView): CheckInsAdapter {
        // This throws rather than returning null, so attaching the decoration to a list with any
        // other adapter fails on the first layout or draw pass.
        return view.adapter as? CheckInsAdapter
            ?: throw RuntimeException("Rv using wrong adapter")
    }

    private fun getDateToDrawOrNull(view: RecyclerView, child: View): ZonedDateTime? {
        val pos = view.getChildAdapterPosition(child)
        val adapter = getCheckInsAdapter(view)
        // Children without an adapter position, and the next-page info row, which holds no
        // check-in, never get a header.
        if (pos == RecyclerView.NO_POSITION ||
            adapter.getItemViewType(pos) == R.id.item_type_next_page_info
        ) return null
        if (pos == 0) return adapter.getItemByPos(pos).createdAt
        val check = adapter.getItemByPos(pos)
        // Here pos is at least 1. The previous item is read from the adapter rather than from the
        // visible children, so the first visible row after scrolling still compares against its
        // real predecessor.
        val prevCheck = adapter.getItemByPos(pos - 1)
        return if (!isSameDay(check, prevCheck)) check.createdAt else null
    }

    private fun getWidth(s: String): Int {
        val rect = Rect()
        paint.getTextBounds(s, 0, s.length, rect)
        return rect.width()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        getDateToDrawOrNull(parent, view) ?: return
        outRect.set(0, spacing, 0, 0)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val isRtl = parent.context.isRtl
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val date = getDateToDrawOrNull(parent, child) ?: continue

            val text = dateFormatter.formatDate(date).uppercase(Locale.getDefault())
            // In right-to-left layouts the measured text width is subtracted, so the text ends at
            // the child's right edge.
            val left = if (isRtl) child.right - getWidth(text) else child.left

            val topMarginOrZero =
                (child.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            // drawText treats this y as the text baseline. The header therefore sits just above
            // the child's top margin, inside the spacing added by getItemOffsets.
            val top = child.top - topMarginOrZero

            c.drawText(text, left.toFloat(), top.toFloat(), paint)
        }
    }
}
