/*
 * A row that pairs a label and a secondary label, read from the Switch XML attributes, with a
 * switch widget. Tapping anywhere on the row flips the switch, and isChecked and the
 * checked-change listener pass straight through to that widget. Both constructors require an
 * AttributeSet, so the view can only be created from XML.
 */
package com.alrotec.presenter.general.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.alrotec.R
import com.alrotec.databinding.ViewSwitchLayoutBinding

class Switch : ConstraintLayout {
    private var text: String? = null
    private var secondaryText: String? = null
    private val binding = ViewSwitchLayoutBinding.inflate(LayoutInflater.from(context), this)
    val layout: View = binding.root

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun getTextFromAttrs(context: Context, attrs: AttributeSet) {
        // Indices 1 and 0 are positions in the R.styleable.Switch attribute array; the array is
        // recycled in finally even if reading fails.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.Switch, 0, 0)
        try {
            text = array.getString(1)
            secondaryText = array.getString(0)
        } finally {
            array.recycle()
        }
    }

    private fun plainText() {
        binding.switchTextTv.text = text
        binding.switchSecondaryTextTv.text = secondaryText
    }

    var isChecked: Boolean
        get() = binding.switchSc.isChecked
        set(value) {
            binding.switchSc.isChecked = value
        }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) =
        binding.switchSc.setOnCheckedChangeListener(listener)

    private fun init(context: Context, attrs: AttributeSet) {
        getTextFromAttrs(context, attrs)
        plainText()
        // Toggling through isChecked also fires any listener set on the inner switch.
        setOnClickListener { isChecked = !isChecked }
        val typedValue = TypedValue()
        // Resolves the theme's selectableItemBackground, so the whole row shows the standard touch
        // feedback.
        this.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        setBackgroundResource(typedValue.resourceId)
    }
}
