/*
 * A URLSpan that keeps the default link drawing but turns underlining off.
 */
package com.alrotec.presenter.general.extension

import android.text.TextPaint
import android.text.style.URLSpan

internal class URLSpanNoUnderline(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
