/*
 * Custom ViewGroup that stacks an ExpandableTextView above a toggle label and keeps the label in
 * step with it. The collapsed line count and an optional text appearance come from XML attributes.
 * An expand listener switches the label between show-more and show-less, and a click on the label
 * toggles the text. onMeasure decides whether the label is shown at all, and onLayout puts the
 * text at the top and the label below it at the start edge. setText resets the text to collapsed
 * before assigning new content.
 */
package com.alrotec.presenter.general.widget.expandable

import timber.log.Timber
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrotec.R
import com.alrotec.databinding.ViewExpandableTextLayoutBinding
import com.alrotec.presenter.general.extension.isEllipsized
import com.alrotec.presenter.general.extension.isRtl
import androidx.core.view.children
import androidx.core.widget.TextViewCompat

class ExpandableTextViewLayout : ViewGroup {

    private val binding: ViewExpandableTextLayoutBinding
    private var collapsedLinesCount = 0
    private val onExpandListener: ExpandableTextView.OnExpandListener
    val layout: View

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewExpandableTextLayoutBinding.inflate(LayoutInflater.from(context), this)
        layout = binding.root
        // Called when an expand or collapse starts, so the label changes before the height
        // animation runs.
        onExpandListener = object : ExpandableTextView.OnExpandListener {
            override fun onCollapse(view: ExpandableTextView) {
                binding.toggleButtonTv.text = context.getString(R.string.general_show_more_btn_label)
            }

            override fun onExpand(view: ExpandableTextView) {
                binding.toggleButtonTv.text = context.getString(R.string.general_show_less_btn_label)
            }
        }
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewExpandableTextLayoutBinding.inflate(LayoutInflater.from(context), this)
        layout = binding.root
        onExpandListener = object : ExpandableTextView.OnExpandListener {
            override fun onCollapse(view: ExpandableTextView) {
                binding.toggleButtonTv.text = context.getString(R.string.general_show_more_btn_label)
            }

            override fun onExpand(view: ExpandableTextView) {
                binding.toggleButtonTv.text = context.getString(R.string.general_show_less_btn_label)
            }
        }
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        inflate(context, R.layout.view_expandable_text_layout, this)
        initFromAttrs(context, attrs)
        binding.expandableTextTv.addOnExpandListener(onExpandListener)
        binding.toggleButtonTv.setOnClickListener { binding.expandableTextTv.toggle() }
        // Runs after the attributes are read, so the text gets the collapsed count from XML, or 0
        // when none is given.
        binding.expandableTextTv.setCollapsedLinesCount(collapsedLinesCount)
    }

    private fun initFromAttrs(context: Context, attrs: AttributeSet) {
        val ta = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ExpandableTextViewLayout, /*defStyleAttr*/0, /*defStyleRes*/0
        )
        try {
            // The first styleable entry is the collapsed line count and the second a text
            // appearance resource; a value of 0 means none was set, and the current style is kept.
            collapsedLinesCount = ta.getInt(0, 0)
            val textAppearance = ta.getResourceId(1, 0)
            if (textAppearance != 0) {
                TextViewCompat.setTextAppearance(binding.expandableTextTv, textAppearance)
            }
        } catch (e: Exception) {
            // A failure while reading is only logged, and recycle still runs in finally.
            Timber.e(e)
        } finally {
            ta.recycle()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val expandableTextTv = binding.expandableTextTv
        val expandableTextTvWidth = expandableTextTv.measuredWidth
        val expandableTextTvHeight = expandableTextTv.measuredHeight
        // The text goes at the top-left at its measured size, and the label's top is the text's
        // bottom edge.
        expandableTextTv.layout(0, 0, expandableTextTvWidth, expandableTextTvHeight)

        val toggleButtonTv = binding.toggleButtonTv
        if (toggleButtonTv.visibility != View.GONE) {
            // The label sits at the start edge: in RTL, with a measured width of 300 and a label
            // 80 wide, it spans 220 to 300; otherwise it spans 0 to 80.
            toggleButtonTv.layout(
                if (isRtl) measuredWidth - toggleButtonTv.measuredWidth else 0,
                binding.expandableTextTv.measuredHeight,
                if (isRtl) measuredWidth else toggleButtonTv.measuredWidth,
                binding.expandableTextTv.measuredHeight + toggleButtonTv.measuredHeight
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val expandableTextTv = binding.expandableTextTv
        measureChild(expandableTextTv, widthMeasureSpec, heightMeasureSpec)
        var myHeight = expandableTextTv.measuredHeight

        // The label is needed while the text is cut off, and also while it is expanded or
        // expanding, when the text is no longer ellipsized but must still be collapsible.
        val ellipsized = expandableTextTv.isEllipsized
        val expandedOrExpanding = expandableTextTv.isExpandedOrExpanding()
        val toggleButton = if (ellipsized || expandedOrExpanding) VISIBLE else GONE
        val toggleButtonTv = binding.toggleButtonTv
        toggleButtonTv.visibility = toggleButton
        val toggleButtonVisibility = toggleButtonTv.visibility
        // A GONE label adds no height, so the layout is as tall as the text alone.
        if (toggleButtonVisibility != GONE) {
            measureChild(toggleButtonTv, widthMeasureSpec, heightMeasureSpec)
            myHeight += toggleButtonTv.measuredHeight
        }
        var myWidth = 0

        // width of the widest child, 0 when there are no children
        for (child in children) {
            if (myWidth < child.measuredWidth) {
                myWidth = child.measuredWidth
            }
        }
        setMeasuredDimension(myWidth, myHeight)
    }

    fun setText(text: String) {
        // The reset comes before the text is assigned, so the new content is measured under the
        // collapsed line limit and the label reads show-more.
        binding.expandableTextTv.resetForNewContent()
        binding.toggleButtonTv.text = context.getString(R.string.general_show_more_btn_label)
        binding.expandableTextTv.text = text
    }

    fun requestExpanding() {
        val currentTextView = binding.expandableTextTv
        // Expands only when the text is cut off and not already expanded or expanding, because
        // toggle on an expanded view would collapse it.
        if (currentTextView.isEllipsized && !currentTextView.isExpandedOrExpanding()) {
            currentTextView.toggle()
        }
    }
}
