/*
 * A compound vote control showing an icon (plus a label for the "useful" kind) and an optional
 * count, all painted in one tint color that follows the view's drawable state. Construction
 * inflates the binding, then reads the XML attributes: setting `type` builds the icon and label,
 * the tint list is resolved, and the count's visibility is chosen. Changing `type` later rebuilds
 * the icon and reapplies the tint. `drawableStateChanged` recolors on state changes such as
 * pressed or selected.
 */
package com.alrotec.presenter.general.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alrotec.R
import com.alrotec.databinding.ViewVoteLayoutBinding
import com.alrotec.presenter.general.extension.fromDipToPx
import com.alrotec.presenter.general.extension.formatToString
import com.alrotec.presenter.general.extension.setDrawableStart

class VoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Initialized before the init block runs, so the attribute parsing and the `type` setter can
     * already reach the child views.
     */
    private val binding: ViewVoteLayoutBinding =
        ViewVoteLayoutBinding.inflate(LayoutInflater.from(context), this)
    val layout: View = binding.root
    private lateinit var tint: ColorStateList
    var type = Type.LIKE
        set(value) {
            field = value
            setupTextIcon()
            // The setter first runs inside initFromAttrs before `tint` is assigned, so recoloring
            // is skipped there and done explicitly right after `tint` is set.
            if (::tint.isInitialized) {
                updateTintColor()
            }
        }

    init {
        initFromAttrs(context, attrs)
    }

    private fun initFromAttrs(context: Context, attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.VoteView, 0, 0)
        typedArray.run {
            try {
                // A missing attribute defaults to 0, which maps to LIKE; an unmapped number such
                // as 2 makes typeFromInt throw.
                type = typeFromInt(getInt(R.styleable.VoteView_v_type, Type.LIKE.value))
                tint = getColorStateList(R.styleable.VoteView_v_tint)
                    ?: ContextCompat.getColorStateList(context, R.color.standard_accent_selectable_color)!!
                updateTintColor()
                binding.voteCountTv.visibility = if (getBoolean(
                        R.styleable.VoteView_v_counter_visibility, DEFAULT_IS_COUNTER_VISIBLE
                    )
                ) View.VISIBLE else View.GONE
            } finally {
                recycle()
            }
        }
    }

    /**
     * Builds a new drawable each time, so any earlier color filter is lost and the caller must
     * reapply the tint.
     */
    private fun setupTextIcon() {
        val iconDrawable = when (type) {
            // mutate keeps the color filter set later from reaching other users of the same
            // drawable resource.
            Type.LIKE -> context.getDrawable(R.drawable.ic_like)?.mutate()
            Type.USEFUL -> context.getDrawable(R.drawable.ic_useful)?.mutate()
        }
        val text = when (type) {
            Type.LIKE -> ""
            Type.USEFUL -> context.getString(R.string.vote_view_useful)
        }
        // LIKE has no label, so its icon gets no gap; USEFUL gets a 4dp gap between icon and
        // label.
        val textPadding = if (text.isNotEmpty()) context.fromDipToPx(4f).toInt() else 0
        binding.voteTextIconTv.setDrawableStart(iconDrawable)
        binding.voteTextIconTv.text = text
        binding.voteTextIconTv.compoundDrawablePadding = textPadding
    }

    private fun updateTintColor() {
        // Resolves the color for the current state set, falling back to 0 when the list has no
        // entry for it.
        val tintColor = tint.getColorForState(drawableState, 0)
        binding.voteTextIconTv.run {
            compoundDrawablesRelative.forEach { d ->
                d?.colorFilter = d?.let {
                    // SRC_IN replaces every visible pixel's color with the tint while keeping the
                    // icon's alpha shape.
                    PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
                }
            }
            setTextColor(tintColor)
        }
        binding.voteCountTv.setTextColor(tintColor)
    }

    public override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Non-stateful lists resolve to the same color in every state, so recoloring is skipped
        // for them.
        if (tint.isStateful) {
            updateTintColor()
        }
    }

    /**
     * Reports the label's baseline so parent layouts can baseline-align this view with neighboring
     * text.
     */
    override fun getBaseline(): Int = binding.voteTextIconTv.baseline

    fun setCount(count: Int) {
        binding.voteCountTv.text = count.formatToString()
    }

    enum class Type(val value: Int) {
        LIKE(0),
        USEFUL(1),
    }

    companion object {
        private const val DEFAULT_IS_COUNTER_VISIBLE = false

        /**
         * Built on first use, mapping each enum's value to its constant, for example 1 to USEFUL.
         */
        private val map by lazy { Type.values().associateBy(Type::value) }

        fun typeFromInt(value: Int) = map[value] ?: throw IllegalArgumentException()
    }
}
