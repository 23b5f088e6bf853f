/*
 * Extension that installs a SafeClickListener with its default 750 ms interval on any View;
 * JvmName sets the class name Java callers use.
 */
@file:JvmName("SafeClickListenerKt")

package com.alrotec.presenter.general.listener

import android.view.View

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
