/*
 * Shows a general error as a vertical, centered LinearLayout built from view_general_error, whose
 * try-again button calls the current retry callback when clicked.
 */
package com.alrotec.presenter.general.widget.error

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.alrotec.R

class GeneralErrorView : LinearLayout {
    /**
     * Defaults to a no-op; setRetryListener replaces it, and each click reads the current value.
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

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        // Inflating with this as root attaches the layout's views as children, so the lookup below
        // can find the button.
        LayoutInflater.from(context).inflate(R.layout.view_general_error, this)

        findViewById<View>(R.id.button_try_again).setOnClickListener {
            retryListener()
        }
    }
}
