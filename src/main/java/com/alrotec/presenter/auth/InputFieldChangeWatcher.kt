package com.alrotec.presenter.auth

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher with empty callbacks, so an input field's watcher overrides only the one it needs.
 */
open class InputFieldChangeWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) = Unit
}
