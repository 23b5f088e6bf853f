/*
 * Shows a bottom-sheet dialog where the user picks a date range, one audience and any number of
 * event categories. Each choice is written straight into a view model shared with the parent
 * fragment. onCreateView inflates the binding. onActivityCreated then sizes the scroll area, wires
 * the buttons and date-range chips, and restores the stored date range. It also observes the view
 * model's state so the audience and category chips are rebuilt whenever filter content arrives.
 * The "all categories" chip and the category chips are kept in fields so they can be toggled
 * together; onDestroyView drops them.
 */
package com.alrotec.presenter.event.home.filters

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alrotec.R
import com.alrotec.databinding.DialogEventFiltersBinding
import com.alrotec.domain.event.model.EventAudience
import com.alrotec.domain.event.model.EventCategory
import com.alrotec.domain.event.model.EventFiltersContent
import com.alrotec.presenter.analytics.Analytics
import com.alrotec.presenter.event.extension.displayName
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.extension.calculateScrolledContentHeight
import com.alrotec.presenter.general.extension.setCallback
import com.alrotec.presenter.general.extension.setMaxHeight
import com.alrotec.presenter.general.widget.ChipFixed

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import java.util.Locale

class EventFiltersDialogFragment : BottomSheetDialogFragment() {

    // The view model is shared with the parent fragment
    private val filtersVM: EventFiltersViewModel by sharedViewModel(from = { parentFragment!! })

    private val analytics: Analytics by inject()

    /**
     * Closes the dialog fragment as soon as the sheet reaches the hidden state, so no empty dialog
     * is left behind.
     */
    private val behaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }
    /**
     * Holds only the specific category chips, not the "all" chip, so clearCategoryChecks can
     * uncheck them in one pass; it is cleared on every re-render and when the view is destroyed.
     */
    private val categoryChips = mutableSetOf<ChipFixed>()

    private lateinit var binding: DialogEventFiltersBinding
    /**
     * Only set when a non-empty category list is rendered, and nulled in onDestroyView, so every
     * use goes through a safe call.
     */
    private var allCategoriesChip: ChipFixed? = null

    override fun onResume() {
        super.onResume()

        view?.apply {
            // Until the view has been laid out, or while a layout is pending, measuredHeight is
            // not final. The listener waits for the next layout pass and removes itself so the
            // height is applied only once.
            if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                        view.removeOnLayoutChangeListener(this)
                        setMaxHeight(view.measuredHeight)
                    }
                })
            } else {
                setMaxHeight(measuredHeight)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Timber.d("onActivityCreated")
        super.onActivityCreated(savedInstanceState)

        // Set content height
        binding.filtersScrollView.apply {
            // The scroll view gets a fixed height from calculateScrolledContentHeight with a 0.6
            // factor, replacing whatever height the layout declared.
            layoutParams =
                (layoutParams as ViewGroup.LayoutParams).apply { height = calculateScrolledContentHeight(0.6f) }
        }

        // Init controls
        setupButtonsClicks()
        setupDateRangeFilterClicks()
        // Reads requireCurrentFilterParams, so the shared view model must already hold filter
        // params when the dialog is created.
        setupDateRangeFilter()
        // Observe state
        filtersVM.resState.observe(viewLifecycleOwner) { renderFilters(it) }
        // Sets the initial visibility from view model state; after this, each chip change and each
        // reset recomputes it.
        invalidateResetButtonVisibility()
        // Dismiss the dialog once the sheet is hidden
        setCallback(behaviorCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = DialogEventFiltersBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        super.onDestroyView()
        // Drops chips that belong to the destroyed view so a recreated view never toggles stale
        // chips, and unregisters the sheet callback.
        allCategoriesChip = null
        categoryChips.clear()
        setCallback(null)
    }

    /**
     * Changes only what the chips show; callers must update the view model themselves, as
     * onAllCategoryClick and resetFilters do.
     */
    private fun clearCategoryChecks() {
        categoryChips.forEach { it.isChecked = false }
        allCategoriesChip?.isChecked = true
    }

    private fun createAllCategoryChip(): ChipFixed {
        // The chip starts checked only when the view model has no selected category.
        val chip: ChipFixed = View.inflate(context, R.layout.item_filter_chip, null) as ChipFixed
        chip.text = context?.getString(R.string.event_list_filters_category_all_label)
        chip.setOnClickListener(::onAllCategoryClick)
        chip.isChecked = !filtersVM.hasAnySelectedCategory()
        return chip
    }

    private fun invalidateResetButtonVisibility() {
        binding.filtersResetBtn.visibility =
            if (filtersVM.hasAnySelectableFilters()) View.VISIBLE else View.INVISIBLE
    }

    /**
     * If the click leaves the "all" chip checked, every category selection is reset. If it leaves
     * the chip unchecked, the chip is forced back on. The "all" chip therefore turns off only when
     * a specific category is chosen.
     */
    private fun onAllCategoryClick(view: View) {
        Timber.d("onAllCategoryClick")
        val chip = view as ChipFixed
        when (chip.isChecked) {
            true -> {
                filtersVM.resetCategories()
                clearCategoryChecks()
                invalidateResetButtonVisibility()
            }
            else -> chip.isChecked = true
        }
    }

    /**
     * The tag is the EventAudience set in renderAudience. Unchecking clears the audience selection
     * as a whole rather than removing a single id.
     */
    private fun onAudienceClick(view: View) {
        Timber.d("onAudienceClick")
        val chip = view as ChipFixed
        val audience = chip.tag as EventAudience
        when (chip.isChecked) {
            true -> {
                filtersVM.selectAudience(audience.id)
            }
            else -> {
                filtersVM.unSelectAudience()
            }
        }
        invalidateResetButtonVisibility()
    }

    /**
     * Example: with categories A and B selected, unchecking A leaves B, so the "all" chip stays
     * off. Unchecking B then leaves none, and the "all" chip is checked again.
     */
    private fun onCategoryClick(view: View) {
        Timber.d("onCategoryClick")
        val chip = view as ChipFixed
        val category = chip.tag as EventCategory
        when (chip.isChecked) {
            true -> {
                filtersVM.selectCategory(category.id)
                allCategoriesChip?.isChecked = false
            }
            else -> {
                filtersVM.unSelectCategory(category.id)
                if (!filtersVM.hasAnySelectedCategory()) {
                    allCategoriesChip?.isChecked = true
                }
            }
        }
        invalidateResetButtonVisibility()
    }

    /**
     * The chip's view id selects the DateRange; any other id leaves the view model unchanged,
     * while unchecking clears the range.
     */
    private fun onDateRangeClick(view: View) {
        Timber.d("onDateRangeClick")
        val chip = view as ChipFixed
        when (chip.isChecked) {
            true -> {
                when (chip.id) {
                    R.id.filters_filter_today -> filtersVM.selectDateRange(DateRange.TODAY)
                    R.id.filters_filter_this_week -> filtersVM.selectDateRange(DateRange.THIS_WEEK)
                    R.id.filters_filter_this_month -> filtersVM.selectDateRange(DateRange.THIS_MONTH)
                    else -> Unit
                }
            }
            else -> {
                filtersVM.unSelectDateRange()
            }
        }
        invalidateResetButtonVisibility()
    }

    private fun renderAudience(
        layoutInflater: LayoutInflater,
        locale: Locale,
        audiences: List<EventAudience>
    ) {
        Timber.d("renderAudience")
        // Rebuilds every audience chip from scratch, then checks through the chip group the one
        // whose audience id matches the stored selection.
        binding.filtersAudienceChipGroup.removeAllViews()
        val selectedAudienceId = filtersVM.requireCurrentFilterParams().audienceId
        for (audience in audiences) {
            val chip = layoutInflater
                .inflate(R.layout.item_filter_chip, binding.filtersAudienceChipGroup, false) as ChipFixed
            chip.tag = audience
            chip.text = audience.displayName(locale)
            chip.setOnClickListener(::onAudienceClick)
            binding.filtersAudienceChipGroup.addView(chip)
            if (selectedAudienceId != null && audience.id == selectedAudienceId) {
                binding.filtersAudienceChipGroup.check(chip.id)
            }
        }
    }

    private fun renderCategories(
        layoutInflater: LayoutInflater,
        locale: Locale,
        categories: List<EventCategory>
    ) {
        Timber.d("renderCategories")
        // With an empty list, no chips are added, not even the "all" chip. A null categoriesIds
        // leaves every category chip unchecked.
        binding.filtersCategoriesChipGroup.removeAllViews()
        categoryChips.clear()
        val selectedCategoriesIds = filtersVM.requireCurrentFilterParams().categoriesIds
        if (categories.isNotEmpty()) {
            allCategoriesChip = createAllCategoryChip()
            binding.filtersCategoriesChipGroup.addView(allCategoriesChip)
            for (category in categories) {
                val chip = layoutInflater
                    .inflate(R.layout.item_filter_chip, binding.filtersCategoriesChipGroup, false) as ChipFixed
                chip.tag = category
                chip.text = category.displayName(locale)
                chip.setOnClickListener(::onCategoryClick)
                chip.isChecked = selectedCategoriesIds?.contains(category.id) ?: false
                binding.filtersCategoriesChipGroup.addView(chip)
                categoryChips.add(chip)
            }
        }
    }

    private fun renderFilters(state: VMResourceState<EventFiltersContent>) {
        Timber.d("renderFilters")

        // States without a result leave the chips already on screen untouched.
        val filters = state.result ?: return

        val layoutInflater = LayoutInflater.from(context)
        val locale = Locale.getDefault()

        renderAudience(layoutInflater, locale, filters.audience)
        renderCategories(layoutInflater, locale, filters.category)
    }

    /**
     * Clears the checks in all three groups first, then resets the view model, so the reset button
     * visibility reflects the cleared state.
     */
    private fun resetFilters() {
        Timber.d("resetFilters")
        binding.filters.filtersDateRangeChipGroup.clearCheck()
        binding.filtersAudienceChipGroup.clearCheck()
        clearCategoryChecks()
        filtersVM.resetSelectableFilters()
        invalidateResetButtonVisibility()
    }

    private fun setupButtonsClicks() {
        // Filters are already in the view model as each chip changes, so this button only closes
        // the dialog and records an analytics event.
        binding.filtersShowResultsBtn.setOnClickListener {
            dismiss()
            analytics.trackEvent("event_filters")
        }
        binding.filtersResetBtn.setOnClickListener { resetFilters() }
    }

    private fun setupDateRangeFilter() {
        Timber.d("setupDateRangeFilter")
        val currentFilterParams = filtersVM.requireCurrentFilterParams()
        // Checks the chip that matches the stored range; any other value leaves all three date
        // chips as they are.
        when (currentFilterParams.dateRange) {
            DateRange.TODAY -> {
                binding.filters.filtersFilterToday.isChecked =
                    currentFilterParams.dateRange == DateRange.TODAY
            }
            DateRange.THIS_WEEK -> binding.filters.filtersFilterThisWeek.isChecked =
                currentFilterParams.dateRange == DateRange.THIS_WEEK
            DateRange.THIS_MONTH -> binding.filters.filtersFilterThisMonth.isChecked =
                currentFilterParams.dateRange == DateRange.THIS_MONTH
            else -> Unit
        }
    }

    private fun setupDateRangeFilterClicks() {
        Timber.d("setupDateRangeClicks")
        // All three chips share one handler, which tells them apart by view id.
        binding.filters.filtersFilterToday.setOnClickListener(::onDateRangeClick)
        binding.filters.filtersFilterThisWeek.setOnClickListener(::onDateRangeClick)
        binding.filters.filtersFilterThisMonth.setOnClickListener(::onDateRangeClick)
    }
}
