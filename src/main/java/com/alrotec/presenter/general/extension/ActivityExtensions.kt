/*
 * Activity helpers for closing without animation, hiding the soft keyboard and showing short
 * toasts for connection, unknown or custom messages.
 */
package com.alrotec.presenter.general.extension

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import com.alrotec.R

fun Activity.finishWithoutTransition() {
    finish()
    // Passing 0 for both animations right after finish suppresses the exit transition.
    overridePendingTransition(0, 0)
}

fun Activity.hideKeyboard(clearFocusedText: EditText? = null) {
    // Nothing happens when no view has focus. A passed EditText loses focus instead of the focused
    // view, and the keyboard is hidden using the focused view's window token.
    currentFocus?.let { focusedView ->
        clearFocusedText?.clearFocus() ?: focusedView.clearFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
    }
}

fun Activity.showConnectionError() {
    Toast.makeText(this, R.string.general_error_no_connection_msg, Toast.LENGTH_SHORT).show()
}

fun Activity.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Activity.showUnknownError() {
    Toast.makeText(this, R.string.general_unknown_error_msg, Toast.LENGTH_SHORT).show()
}
