/*
 * Extension that installs a SafeMenuItemClickListener with the default 750 ms interval on a
 * Toolbar; the callback's Boolean becomes the handled result.
 */
@file:JvmName("SafeMenuItemClickListenerKt")

package com.alrotec.presenter.general.listener

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

fun Toolbar.setSafeOnMenuItemClickListener(onSafeClick: (MenuItem) -> Boolean) {
    val safeMenuItemClickListener = SafeMenuItemClickListener {
        onSafeClick(it)
    }
    setOnMenuItemClickListener(safeMenuItemClickListener)
}
