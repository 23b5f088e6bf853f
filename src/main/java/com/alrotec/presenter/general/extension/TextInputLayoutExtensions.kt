/*
 * Clears the layout's error text only when one is shown.
 */
package com.alrotec.presenter.general.extension

import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.hideError() {
    if (!error.isNullOrEmpty())
        error = null
}
