/*
 * Helpers for TextView: detecting ellipsized text, setting relative start or end compound
 * drawables, and swapping URLSpans for a variant that draws links without underlines.
 */
package com.alrotec.presenter.general.extension

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan
import android.widget.TextView

val TextView.isEllipsized: Boolean
    get() {
        // Before layout has run there is no layout, so the text reports as not ellipsized.
        if (layout != null) {
            val lines = layout.lineCount
            if (lines > 0) {
                for (i in (lines - 1) downTo 0) {
                    if (layout.getEllipsisCount(i) > 0) return true
                }
            }
        }
        return false
    }

fun TextView.setDrawableEnd(res: Int) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, res, 0)
}

fun TextView.setDrawableStart(drawable: Drawable?) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
}

inline fun TextView.setDrawableStart(res: Int) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(res, 0, 0, 0)
}

fun TextView.stripUnderlines() {
    // Spans are edited on a SpannableString copy of the text, which is then set back on the view.
    val s: Spannable = SpannableString(text)
    val spans = s.getSpans(0, s.length, URLSpan::class.java)
    for (span in spans) {
        val start = s.getSpanStart(span)
        val end = s.getSpanEnd(span)
        s.removeSpan(span)
        val urlSpanNoUnderline = URLSpanNoUnderline(span.url)
        s.setSpan(urlSpanNoUnderline, start, end, 0)
    }
    text = s
}
