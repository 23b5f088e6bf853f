/*
 * Keeps a phone-number field starting with PREFIX and passes its text to the platform phone-number
 * formatter. Once the view is laid out, setPrefix seeds the text, and only after that are the two
 * watchers attached, so the seeding does not run through them. On each later edit prefixWatcher
 * runs before formatWatcher, because it was added first, and puts a missing prefix back at the
 * start.
 */
package com.alrotec.presenter.general.widget

import timber.log.Timber
import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.material.textfield.TextInputEditText
import com.alrotec.R
import com.alrotec.presenter.auth.InputFieldChangeWatcher

class PhoneTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    /**
     * Attached as an ordinary watcher, and also called directly by prefixWatcher when the text
     * becomes empty.
     */
    private val formatWatcher = PhoneNumberFormattingTextWatcher()
    private val prefixWatcher: TextWatcher = object : InputFieldChangeWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            Timber.d("prefixWatcher")
            editable ?: return
            // When the field has been emptied, the formatter is handed the empty text directly,
            // before the prefix is inserted again below.
            if (editable.isEmpty()) {
                formatWatcher.afterTextChanged(editable)
            }
            // The prefix is restored whenever it is missing from the start. A PREFIX found later in
            // the text is moved to the front in a single replace. The edit fires the watchers
            // again, but hasPrefix is then true, so it does not repeat.
            val hasPrefix = hasPrefix(editable)
            if (!hasPrefix) {
                // Example: for "12+3" the stray PREFIX is at 2, so range 0..3 becomes "+12" and
                // the text reads "+123", and a cursor at 1 moves to 2. Index 0 cannot occur here,
                // because hasPrefix was false, and -1 (nothing found, including empty text) falls
                // through to the insert.
                val strayIndex = editable.indexOf(PREFIX)
                if (strayIndex > 0) {
                    val cursor = Selection.getSelectionEnd(editable)
                    editable.replace(0, strayIndex + PREFIX.length, PREFIX + editable.subSequence(0, strayIndex))
                    // The replace keeps the cursor at its old offset, before the moved text.
                    if (cursor in 0..strayIndex) Selection.setSelection(editable, cursor + PREFIX.length)
                } else {
                    // Example: "5" becomes "+5", and empty text becomes PREFIX alone.
                    editable.insert(0, PREFIX)
                }
            }
        }
    }

    init {
        // Left-to-right direction with start alignment keeps the leading PREFIX on the left, also
        // in right-to-left locales.
        textAlignment = TEXT_ALIGNMENT_VIEW_START
        textDirection = TEXT_DIRECTION_LTR
        inputType = InputType.TYPE_CLASS_PHONE
        // If the view already has a valid layout, setup runs now. Otherwise it waits for the first
        // layout pass, and the listener removes itself so setup happens only once.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            Timber.d("doOnLayout")
            setPrefix()
            addTextChangedListener(prefixWatcher)
            addTextChangedListener(formatWatcher)
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    Timber.d("doOnLayout")
                    setPrefix()
                    addTextChangedListener(prefixWatcher)
                    addTextChangedListener(formatWatcher)
                }
            })
        }
    }

    /**
     * Compares only the first PREFIX.length characters, clamped to the text length. "+7" gives
     * true, while empty text compares "" and gives false.
     */
    private fun hasPrefix(editable: Editable): Boolean {
        val prefixEndIndex = PREFIX.length.coerceAtMost(editable.length)
        return editable.subSequence(0, prefixEndIndex).toString() == PREFIX
    }

    /**
     * Replaces any text that lacks the prefix with PREFIX alone, so digits typed without it are
     * dropped. It then puts the cursor at 1, just after the one-character PREFIX.
     */
    private fun setPrefix() {
        val text = text
        if (text == null || !hasPrefix(text)) {
            setText(PREFIX)
            Selection.setSelection(this.text, 1)
        }
    }

    companion object {
        const val PREFIX = "+"
    }
}
