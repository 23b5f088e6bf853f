/*
 * Wraps a Material button with a progress bar drawn over its centre, and keeps the two in step for
 * a loading state. Both views are inflated from a pair of layouts picked by the style attribute.
 * While loading, the progress bar shows, the text turns transparent, the icon alpha drops to 0 and
 * clicks are blocked, so the button keeps its size. Leaving the loading state hides the bar and
 * puts back the saved text colors. The init block reads attributes, builds the button and then the
 * progress bar, and only then applies the loading state, because that step touches both views.
 */
package com.alrotec.presenter.general.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.StringRes
import com.google.android.material.button.MaterialButton
import com.alrotec.R

class MaterialLoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Style {
        Contained,
        Outlined
    }

    // Button layout and progress bar layout for each style
    private val styleMapping: Map<Style, Pair<Int, Int>> = mapOf(
        Style.Outlined to (R.layout.layout_mlb_outlined_button to R.layout.layout_mlb_accent_progress_bar),
        Style.Contained to (R.layout.layout_mlb_contained_button to R.layout.layout_mlb_white_progress_bar)
    )

    private lateinit var button: MaterialButton
    private lateinit var progressBar: ProgressBar

    /**
     * False until the first showLoading or hideLoading call, so that first call always applies the
     * view changes even when isLoading already holds the requested value.
     */
    private var hasInited: Boolean = false
    /**
     * Filled only by showLoading, before the text is made transparent; null means no colors have
     * been saved yet.
     */
    private var colorStateList: ColorStateList? = null

    private var style: Style = Style.Contained
    private var isLoading: Boolean = false

    init {
        val srcAttrs = context.theme.obtainStyledAttributes(
            attrs, R.styleable.MaterialLoadingButton, defStyleAttr, 0
        )
        try {
            // The attribute integer is used as an index into Style.values(), so it must match the
            // declaration order: 0 is Contained and 1 is Outlined.
            style = srcAttrs.getInt(
                R.styleable.MaterialLoadingButton_buttonStyle, style.ordinal
            ).let { Style.values()[it] }
            // Style must be assigned before this call, because both setup methods look up their
            // layouts with it.
            setupButton(
                btnText = srcAttrs.getString(
                    R.styleable.MaterialLoadingButton_btnText
                ),
                icon = srcAttrs.getDrawable(
                    R.styleable.MaterialLoadingButton_icon
                )
            )
            setupProgressBar()
            // This only stores the flag; invalidateState after the try block turns it into visible
            // state once both views exist.
            isLoading = srcAttrs.getBoolean(
                R.styleable.MaterialLoadingButton_loading, isLoading
            )
        } finally {
            srcAttrs.recycle()
        }
        invalidateState()
    }

    private fun invalidateState() {
        if (isLoading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    private fun setupButton(btnText: String?, icon: Drawable?) {
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        button = styleMapping[style]?.first?.let {
            LayoutInflater.from(context).inflate(it, this, false) as MaterialButton
        } ?: throw RuntimeException("button style not found")
        button.text = btnText
        if (icon != null) {
            button.icon = icon
        }
        addView(button, layoutParams)
    }

    private fun setupProgressBar() {
        val size = resources.getDimensionPixelSize(R.dimen.material_loading_button_progress_bar_size)

        val layoutParams = LayoutParams(
            size, size, Gravity.CENTER
        )
        progressBar = styleMapping[style]?.second?.let {
            LayoutInflater.from(context).inflate(it, this, false) as ProgressBar
        } ?: throw RuntimeException("button style not found")
        progressBar.elevation = resources.getDimensionPixelSize(R.dimen.material_loading_button_progress_bar_elevation).toFloat()
        addView(progressBar, layoutParams)
    }

    fun hideLoading() {
        if (!isLoading && hasInited) return
        isLoading = false
        hasInited = true
        progressBar.visibility = View.GONE
        val colorStateList = colorStateList
        if (colorStateList != null) {
            button.setTextColor(colorStateList)
        }
        // Alpha is reset to 255 rather than to the icon's own earlier alpha.
        button.icon?.alpha = 255
        button.isClickable = true
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
        progressBar.isEnabled = enabled
    }

    /**
     * The icon's alpha is changed only in showLoading and hideLoading, so an icon set while
     * loading is not hidden.
     */
    fun setIcon(icon: Drawable?) {
        button.icon = icon
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Setting a listener makes a view clickable again, so clicks are blocked once more here if
        // loading is in progress.
        button.setOnClickListener(l)
        if (isLoading) {
            button.isClickable = false
        }
    }

    fun setText(@StringRes resId: Int) {
        button.setText(resId)
    }

    fun showLoading() {
        if (isLoading && hasInited) return
        isLoading = true
        hasInited = true
        progressBar.visibility = View.VISIBLE
        // Remember the text colors so hideLoading can restore them
        colorStateList = button.textColors
        button.setTextColor(Color.TRANSPARENT)
        button.icon?.alpha = 0
        button.isClickable = false
    }
}
