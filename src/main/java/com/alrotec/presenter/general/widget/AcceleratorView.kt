/*
 * Shows one accelerator as a label inside a container: with no accelerator the container is
 * hidden; otherwise the name is shown in the accelerator's color, with a border and a start icon
 * in that same color.
 */
package com.alrotec.presenter.general.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.alrotec.R
import com.alrotec.databinding.LayoutAcceleratorBinding
import com.alrotec.domain.event.model.Accelerator
import com.alrotec.domain.event.model.name

class AcceleratorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutAcceleratorBinding.bind(View.inflate(context, R.layout.layout_accelerator, this))

    fun setupAccelerator(accelerator: Accelerator?) = with(binding) {
        mainContainer.isVisible = accelerator != null
        if (accelerator == null) {
            return@with
        }

        tvAcceleratorName.text = accelerator.name()

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so all
        // three coloring calls depend on accelerator.color being valid.
        tvAcceleratorName.setTextColor(Color.parseColor(accelerator.color))
        val bg = ContextCompat.getDrawable(context, R.drawable.bg_accelerator) as GradientDrawable
        // Mutating gives this view its own drawable state, so setting the stroke leaves other uses
        // of the same resource unchanged.
        bg.mutate()
        bg.setStroke(1, Color.parseColor(accelerator.color))

        val icon = ContextCompat.getDrawable(context, R.drawable.ic_accelerator)?.mutate()
        icon?.setTint(Color.parseColor(accelerator.color))

        mainContainer.background = bg
        tvAcceleratorName.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
    }
}
