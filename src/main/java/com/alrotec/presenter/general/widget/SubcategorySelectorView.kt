/*
 * A collapsible header that shows subcategories as checkable chips, plus an extra "all" chip, and
 * reports the chosen id set. setSubcategories rebuilds the chip group, collapses the view and
 * measures the expanded height once the parent has a valid size. selectSubcategories and chip
 * clicks both update selectedIds and then call handleSelections, which syncs chip check states,
 * the subtitle and selectionListener. An empty selectedIds means "all". Tapping the header runs a
 * ValueAnimator between collapsedHeight and expandedHeight that also fades the chips and rotates
 * the toggle icon; isAnimating blocks new toggles until the animation ends, and expanded flips
 * only then.
 */
package com.alrotec.presenter.general.widget

import timber.log.Timber
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.get
import com.google.android.material.chip.ChipGroup
import com.alrotec.R
import com.alrotec.databinding.ViewSubcategoriesSelectorBinding
import com.alrotec.domain.places.categories.model.Subcategory
import com.alrotec.presenter.general.extension.isRtl
import com.alrotec.presenter.places.categories.model.displayName
import com.google.android.material.animation.AnimationUtils
import java.util.Locale

class SubcategorySelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Height of the header-only state; it is one end of every height animation and is subtracted
     * from the parent height when measuring the chips.
     */
    private val collapsedHeight: Int = context.resources.getDimensionPixelSize(R.dimen.subcategories_selector_min_height)
    private val vMargin: Int = context.resources.getDimensionPixelSize(R.dimen.base_vertical_margin)
    private val hMargin: Int = context.resources.getDimensionPixelSize(R.dimen.base_horizontal_margin)
    private val binding = ViewSubcategoriesSelectorBinding.inflate(LayoutInflater.from(context), this)
    val layout: View = binding.root

    private val interpolator = DecelerateInterpolator()
    /**
     * Ids of checked subcategory chips; empty means the "all" chip is checked, not that nothing is
     * chosen.
     */
    private val selectedIds = mutableSetOf<Long>()
    /**
     * Chips for real subcategories only; the "all" chip is held apart in selectAllChip and carries
     * no id tag.
     */
    private val subcategoriesChips = mutableSetOf<ChipFixed>()
    private var selectAllChip: ChipFixed? = null

    /**
     * Computed by measureExpandedHeight after setSubcategories and stays 0 until then.
     */
    private var expandedHeight = 0
    /**
     * Stays true for the whole animation, so collapse and expand ignore any call made
     * mid-animation.
     */
    private var isAnimating = false
    var selectionListener: (ids: Set<Long>) -> Unit = { }
    var onExpandingListener: (isExpanding: Boolean) -> Unit = { }

    init {
        binding.selectorHeader.setOnClickListener { toggle() }
        this.orientation = VERTICAL
    }

    private fun changeChipsAlpha(alpha: Float) {
        // Fades only the first child of the scroll view, which is the ChipGroup added in
        // setSubcategories.
        binding.selectorScrollView[0].alpha = alpha
    }

    /**
     * Builds a new ChipGroup with the "all" chip first and then one chip per subcategory in list
     * order. Each chip's tag is the subcategory id, which is read back on click and in
     * handleSelections. selectAllChip must be set before this runs.
     */
    private fun fillContainerWithChips(subcategories: List<Subcategory>) = ChipGroup(context, null).also {
        it.addView(selectAllChip)
        subcategories.forEach { subcategory ->
            val chip = (inflate(context, R.layout.view_subcategory_chip, null) as ChipFixed).apply {
                text = subcategory.displayName(Locale.getDefault())
                tag = subcategory.id
                setOnClickListener(::onSubcategoriesClick)
            }
            it.addView(chip)
            subcategoriesChips.add(chip)
        }
    }

    /**
     * Mirrors the toggle rotation in right-to-left layouts, so 90f becomes -90f.
     */
    private fun Float.endAngle() = if (context.isRtl) -this else this

    private fun changeHeight(newHeight: Int) {
        // Writes the height into the existing layoutParams, so the view must already have params
        // from its parent.
        layoutParams.height = newHeight
        requestLayout()
    }

    fun setSubcategories(subcategories: List<Subcategory>) {
        // Clearing first drops the old chips and selection, so the listener called at the end
        // receives an empty set, meaning "all".
        clearViews()
        selectAllChip = createAllChip()
        fillContainerWithChips(subcategories).also { container ->
            changeHeight(collapsedHeight)
            // Chips stay hidden while collapsed; expand makes them visible again before it
            // animates.
            binding.selectorScrollView.visibility = View.GONE
            binding.selectorScrollView.addView(container)
            // Resets the state without animating, because the height was just forced to
            // collapsedHeight.
            expanded = false
            // The parent's measured size is only valid after layout; otherwise the measurement
            // waits for the next layout pass.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                expandedHeight = measureExpandedHeight(container)
            } else {
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed on the first call, so later layouts do not measure again.
                        view.removeOnLayoutChangeListener(this)
                        expandedHeight = measureExpandedHeight(container)
                    }
                })
            }
            handleSelections()
        }
    }

    fun selectSubcategories(newSelectedIds: Set<Long>) {
        // Selections can only be applied once chips exist to show them.
        if (subcategoriesChips.isEmpty()) throw RuntimeException("init selection only after setting subcategories")
        selectedIds.clear()
        selectedIds.addAll(newSelectedIds)
        handleSelections()
    }

    private fun handleSelections() {
        // An empty selection is shown as only the "all" chip being checked.
        if (selectedIds.isEmpty()) {
            subcategoriesChips.forEach { it.isChecked = false }
            selectAllChip?.isChecked = true
        } else {
            subcategoriesChips.forEach {
                val id = it.tag as Long
                it.isChecked = selectedIds.contains(id)
            }
            selectAllChip?.isChecked = false
        }
        changeSubTitle()
        // Passes a copy, so the listener cannot change selectedIds.
        selectionListener(HashSet(selectedIds))
    }

    private fun changeSubTitle() {
        val newText = if (selectedIds.isEmpty()) {
            context.getString(R.string.place_list_subcategories_subtitle_all)
        } else {
            context.getString(R.string.place_list_subcategories_subtitle_selected, selectedIds.size)
        }
        binding.subcategoriesSubtitle.text = newText
    }

    private fun clearViews() {
        binding.selectorScrollView.removeAllViews()
        selectedIds.clear()
        subcategoriesChips.clear()
    }

    private fun createAllChip() = (inflate(context, R.layout.view_subcategory_chip, null) as ChipFixed)
        .also {
            it.text = context.getString(R.string.place_list_subcategories_all_chip_text)
            it.setOnClickListener(::onAllClick)
        }

    /**
     * Measures the chip group against the parent's width minus both horizontal margins and the
     * height left under the header. Example: a parent 1000 px tall, collapsedHeight 100, chips 300
     * px and vMargin 16 give 100 + 300 + 32 = 432. If the chips use all 900 px, the result is 1000
     * - 16 = 984.
     */
    private fun measureExpandedHeight(container: ChipGroup): Int {
        (parent as View).apply {
            val availableHeight = this.measuredHeight - collapsedHeight
            val fullChipsHeight = container.measureHeightOfContainer(
                maxWidth = this.measuredWidth - 2 * hMargin,
                maxHeight = availableHeight
            )
            val fullHeight = collapsedHeight + fullChipsHeight
            return if (fullChipsHeight == availableHeight) fullHeight - vMargin else fullHeight + 2 * vMargin
        }
    }

    private fun ChipGroup.measureHeightOfContainer(maxWidth: Int, maxHeight: Int): Int {
        // AT_MOST lets the group wrap its chips onto as many rows as fit in the width, with its
        // height capped at maxHeight.
        this.measure(
            View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        )
        return this.measuredHeight
    }

    private var expanded = false

    fun collapse(): Boolean {
        // Returns false and does nothing while animating or already collapsed; true means a
        // collapse animation has started.
        if (isAnimating || !expanded) return false
        animate { percent ->
            changeHeight(
                AnimationUtils.lerp(expandedHeight.toFloat(), collapsedHeight.toFloat(), percent).toInt()
            )
            changeChipsAlpha(AnimationUtils.lerp(1f, 0f, percent))
            rotateImage(AnimationUtils.lerp(90f.endAngle(), 0f, percent))
        }
        return true
    }

    fun expand(): Boolean {
        // Returns false while animating or already expanded.
        if (isAnimating || expanded) return false
        binding.selectorScrollView.visibility = View.VISIBLE
        animate { percent ->
            changeHeight(
                AnimationUtils.lerp(collapsedHeight.toFloat(), expandedHeight.toFloat(), percent).toInt()
            )
            changeChipsAlpha(AnimationUtils.lerp(0f, 1f, percent))
            rotateImage(AnimationUtils.lerp(0f, 90f.endAngle(), percent))
        }
        return true
    }

    fun toggle() = if (expanded) collapse() else expand()

    /**
     * Runs one decelerating animation from 0 to 1 over ANIMATION_DURATION and passes each fraction
     * to doOnUpdate. onExpandingListener is told the target state at the start, because expanded
     * keeps the old state until onAnimationEnd flips it.
     */
    private fun animate(doOnUpdate: (percent: Float) -> Unit) {
        isAnimating = true
        onExpandingListener(!expanded)
        ValueAnimator.ofFloat(0f, 1f).also { animator ->
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) = Unit
                override fun onAnimationEnd(animator: Animator) {
                    isAnimating = false
                    expanded = !expanded
                }

                override fun onAnimationCancel(animator: Animator) = Unit
                override fun onAnimationStart(animator: Animator) = Unit
            })
            animator.addUpdateListener { doOnUpdate(it.animatedValue as Float) }
            animator.interpolator = interpolator
            animator.duration = ANIMATION_DURATION
        }.start()
    }

    private fun rotateImage(endDegree: Float) {
        binding.subcategoriesToggle.rotation = endDegree
    }

    // region click listeners
    private fun onSubcategoriesClick(view: View) {
        Timber.d("onSubcategoriesClick")
        val chip = view as ChipFixed
        val id = chip.tag as Long
        // The chip has already toggled its own checked state before its click listener runs, so
        // isChecked holds the new state.
        if (chip.isChecked) {
            selectedIds.add(id)
        } else {
            selectedIds.remove(id)
        }
        handleSelections()
    }

    private fun onAllClick(view: View) {
        Timber.d("onAllClick")
        val chip = view as ChipFixed
        // Checking "all" clears every specific selection. Unchecking it is reversed at once, so
        // tapping "all" can never turn it off.
        if (chip.isChecked) {
            selectedIds.clear()
            handleSelections()
        } else {
            chip.isChecked = true
        }
    }
    // endregion

    val isExpanded: Boolean
        get() = expanded

    companion object {
        private const val ANIMATION_DURATION = 400L
    }
}
