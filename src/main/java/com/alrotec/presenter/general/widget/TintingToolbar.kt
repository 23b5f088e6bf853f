/*
 * A toolbar that applies one tint colour to its navigation, overflow and menu icons, repainting
 * them when iconTint changes and after each menu inflation.
 */
package com.alrotec.presenter.general.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar
import androidx.core.view.forEach
import com.alrotec.R
import androidx.core.content.ContextCompat

class TintingToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Keep stops code shrinking from removing or renaming these accessors, so they can still be
     * called by name.
     */
    @get:Keep
    @set:Keep
    var iconTint = ContextCompat.getColor(context, R.color.colorAccent)
        set(value) {
            // Repaints only on a real change; the colour set at construction is first applied by
            // the next inflateMenu call.
            if (value != field) paintIcons(value)
            field = value
        }

    private fun paint(drawable: Drawable?, tint: Int) {
        if (drawable != null) {
            // mutate gives the drawable its own state, so the tint does not spread to other users
            // of the same resource.
            drawable.mutate()
            drawable.setTint(tint)
        }
    }

    private fun paintIcons(tint: Int) {
        paint(navigationIcon, tint)
        paint(overflowIcon, tint)
        menu.forEach {
            paint(it.icon, tint)
        }
    }

    override fun inflateMenu(menuRes: Int) {
        super.inflateMenu(menuRes)
        paintIcons(iconTint)
    }
}
