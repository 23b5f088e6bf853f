/*
 * A Material chip whose layout direction comes from the locale instead of being inherited from its
 * parent.
 */
package com.alrotec.presenter.general.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.chip.Chip

class ChipFixed @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Chip(context, attrs, defStyleAttr) {

    init {
        layoutDirection = View.LAYOUT_DIRECTION_LOCALE
    }
}
