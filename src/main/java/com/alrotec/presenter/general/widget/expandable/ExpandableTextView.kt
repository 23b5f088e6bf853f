/*
 * Text view that shows a set number of lines when collapsed and animates its height out to the
 * full text and back when toggled. expand measures the text twice, first under the collapsed line
 * limit and then with no limit, and animates between the two heights; collapse animates from the
 * current height back to the stored collapsed height. Listeners are told of each change before the
 * animation starts. The animating flag blocks a new toggle until the end callback restores the
 * line limit and the WRAP_CONTENT height. All-caps, filters and the transformation method also go
 * through the emoji helper.
 */
package com.alrotec.presenter.general.widget.expandable

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.emoji2.viewsintegration.EmojiTextViewHelper

class ExpandableTextView : AppCompatTextView {

    private val onExpandListeners = arrayListOf<OnExpandListener>()

    private val interpolator = AccelerateDecelerateInterpolator()

    /**
     * Line limit while collapsed; set by setCollapsedLinesCount and applied again after collapsing
     * and for new content.
     */
    private var collapsedLines = 0
    /**
     * Pixel height measured at the start of the last expand; collapse animates back to this value.
     */
    private var collapsedHeight = 0
    private var isExpanded = false
    /**
     * True from the start of an animation until its end callback; while true, toggle does nothing
     * and returns false.
     */
    private var animating = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // A non-password transformation method is wrapped in the emoji transformation once. One
        // that is already wrapped is kept, so it is never wrapped twice.
        emojiTextViewHelper.updateTransformationMethod()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        emojiTextViewHelper.updateTransformationMethod()
    }

    override fun setAllCaps(allCaps: Boolean) {
        super.setAllCaps(allCaps)
        emojiTextViewHelper.setAllCaps(allCaps)
    }

    override fun setFilters(filters: Array<out InputFilter>?) {
        val helper = emojiTextViewHelper
        // Passes the filters through the emoji helper so that its own filter is included.
        super.setFilters(helper.getFilters(filters!!))
    }

    fun addOnExpandListener(onExpandListener: OnExpandListener) {
        onExpandListeners.add(onExpandListener)
    }

    /**
     * Also true during a collapse animation, so callers treat the text as open until the collapse
     * ends.
     */
    fun isExpandedOrExpanding() = isExpanded || animating

    fun removeOnExpandListener(onExpandListener: OnExpandListener) {
        onExpandListeners.remove(onExpandListener)
    }

    /**
     * Returns to the collapsed state for new text; clearing max and min height undoes the fixed
     * height that an earlier animation set.
     */
    fun resetForNewContent() {
        isExpanded = false
        maxHeight = Int.MAX_VALUE
        minHeight = 0
        maxLines = collapsedLines
    }

    fun setCollapsedLinesCount(collapsedLines: Int) {
        this.collapsedLines = collapsedLines
        maxLines = collapsedLines
    }

    /**
     * Returns true only when an animation was started.
     */
    fun toggle(): Boolean = if (isExpanded) collapse() else expand()

    private fun collapse(): Boolean {
        if (isExpanded && !animating && collapsedLines >= 0) {
            notifyOnCollapse()
            val toMeasure = measuredHeight
            animating = true
            ValueAnimator.ofInt(toMeasure, collapsedHeight).apply {
                // Setting height fixes both min and max height on each frame; the end callback
                // returns the layout height to WRAP_CONTENT.
                addUpdateListener { animation -> height = animation.animatedValue as Int }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) = onCollapseAnimationEnd()
                })
                interpolator = this@ExpandableTextView.interpolator
                duration = ANIMATION_DURATION
            }.start()
            return true
        }
        return false
    }

    private fun expand(): Boolean {
        if (!isExpanded && !animating && collapsedLines >= 0) {
            notifyOnExpand() // first notify before measuring
            // calculate collapsed size
            measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            // With the width fixed and the height unspecified, this measure gives the natural
            // height under the collapsed line limit, e.g. 3 lines of 20 px give 60.
            collapsedHeight = measuredHeight
            animating = true
            maxLines = Int.MAX_VALUE

            // calculate fully expanded size
            measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            // The second measure has no line limit and gives the full height, e.g. 10 lines give
            // 200, so the animation runs from 60 to 200 px over 250 ms.
            val toMeasure = measuredHeight
            ValueAnimator.ofInt(collapsedHeight, toMeasure).apply {
                addUpdateListener { animation -> height = animation.animatedValue as Int }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) = onExpandAnimationEnd()
                })
                interpolator = this@ExpandableTextView.interpolator
                duration = ANIMATION_DURATION
            }.start()
            return true
        }
        return false
    }

    /**
     * Each access builds a new helper around this view.
     */
    private val emojiTextViewHelper: EmojiTextViewHelper
        get() = EmojiTextViewHelper(this)

    private fun notifyOnCollapse() {
        for (onExpandListener in onExpandListeners) {
            onExpandListener.onCollapse(this)
        }
    }

    private fun notifyOnExpand() {
        for (onExpandListener in onExpandListeners) {
            onExpandListener.onExpand(this)
        }
    }

    private fun onCollapseAnimationEnd() {
        isExpanded = false
        animating = false
        maxLines = collapsedLines
        layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
    }

    private fun onExpandAnimationEnd() {
        // Clearing the fixed height left by the animation lets the view grow or shrink with its
        // content again.
        maxHeight = Int.MAX_VALUE
        minHeight = 0
        layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        isExpanded = true
        animating = false
    }

    companion object {
        private const val ANIMATION_DURATION = 250L
    }

    interface OnExpandListener {

        fun onCollapse(view: ExpandableTextView)

        fun onExpand(view: ExpandableTextView)
    }
}
