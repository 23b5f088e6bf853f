/*
 * Shows a connection error as a vertical, centered LinearLayout that inflates
 * view_connection_error into itself and forwards clicks on its try-again button to a retry
 * callback. The callback is read at click time, so it can be set before or after the view is
 * shown.
 */
package com.alrotec.presenter.general.widget.error

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.alrotec.R
import com.alrotec.presenter.general.listener.setSafeOnClickListener

class ConnectionErrorView : LinearLayout {

    /**
     * No-op until setRetryListener replaces it, so a click before then does nothing.
     */
    private var retryListener: () -> Unit = {}

    fun setRetryListener(listener: () -> Unit) {
        retryListener = listener
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        LayoutInflater.from(context).inflate(R.layout.view_connection_error, this)

        findViewById<MaterialButton>(R.id.button_try_again).setSafeOnClickListener {
            retryListener()
        }
    }
}
