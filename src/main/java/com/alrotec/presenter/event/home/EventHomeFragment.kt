package com.alrotec.presenter.event.home

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alrotec.R
import com.alrotec.databinding.FrgEventHomeBinding
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.event.model.EventCity
import com.alrotec.domain.event.model.EventFiltersContent
import com.alrotec.presenter.event.extension.displayName
import com.alrotec.presenter.event.general.EventAutocompleteResult
import com.alrotec.presenter.event.general.EventSearchInput
import com.alrotec.presenter.event.home.cities.EventCitiesDialogFragment
import com.alrotec.presenter.event.home.cities.EventCitiesViewModel
import com.alrotec.presenter.event.home.filters.EventFiltersDialogFragment
import com.alrotec.presenter.event.home.filters.EventFiltersViewModel
import com.alrotec.presenter.event.home.filters.FilterParams
import com.alrotec.presenter.event.home.groups.EventGroupsFragment
import com.alrotec.presenter.event.home.list.EventResultListFragment
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.FragmentResultCarrier
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Root of the events tab. It owns the chosen city and the filters; its children (the groups, or
 * the result list once any filter or search is set) and its two dialogs read them through
 * parentFragment, so the dialogs are shown on childFragmentManager.
 */
class EventHomeFragment : WafyFragment() {

    private val args: EventHomeFragmentArgs by navArgs()

    private val citiesVM: EventCitiesViewModel by viewModel()
    private val filtersVM: EventFiltersViewModel by viewModel()
    private val resultCarrier by sharedViewModel<FragmentResultCarrier>()

    private lateinit var binding: FrgEventHomeBinding

    /**
     * Events unless the navigation input asks for experiences.
     */
    private val viewMode: EventViewMode
        get() = args.input?.viewMode ?: EventViewMode.EVENT

    /**
     * Whether selectable filters (category, audience, date) were set at the last params change, so
     * the filter button is animated only when they appear.
     */
    private var hadSelectableFilters = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view models outlive view recreation, so cities and filters are fetched once per
        // fragment instance, and the navigation input is applied only on first creation.
        citiesVM.fetch()
        filtersVM.fetch()
        if (savedInstanceState == null) {
            args.input?.let { applyInput(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FrgEventHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated")
        setupViewListeners()

        // Both buttons stay disabled until their content has loaded.
        if (citiesVM.isContentEmpty()) binding.eventHomeCurrentCityTv.isEnabled = false
        if (filtersVM.isContentEmpty()) binding.eventHomeFilterBtn.isEnabled = false
        hadSelectableFilters = filtersVM.hasAnySelectableFilters()

        filtersVM.currentParams.observe(viewLifecycleOwner) { params: FilterParams? -> onParamsChanged(params) }
        filtersVM.resState.observe(viewLifecycleOwner) { state: VMResourceState<EventFiltersContent>? ->
            if (state?.result != null) binding.eventHomeFilterBtn.isEnabled = true
        }
        citiesVM.currentCity.observe(viewLifecycleOwner) { city: EventCity? -> onCityChanged(city) }
        citiesVM.resState.observe(viewLifecycleOwner) { state: VMResourceState<List<EventCity>>? ->
            if (state?.result != null) binding.eventHomeCurrentCityTv.isEnabled = true
        }

        (resultCarrier.resultsMap[R.id.event_autocomplete_fragment] as? EventAutocompleteResult)?.let {
            handleAutocompleteResult(it)
        }
        // Consumed once, so a later view recreation does not apply the same result again.
        resultCarrier.resultsMap.remove(R.id.event_autocomplete_fragment)
    }

    fun openEventDetails(event: Event) {
        findNavController().navigateSafe(EventHomeFragmentDirections.actionToEventDetails(event.id, event, viewMode))
    }

    private fun setupViewListeners() {
        binding.eventHomeCurrentCityTv.setSafeOnClickListener { showDialog(EventCitiesDialogFragment(), CITY_DIALOG_TAG) }
        binding.eventHomeFilterBtn.setSafeOnClickListener { showDialog(EventFiltersDialogFragment(), FILTERS_DIALOG_TAG) }
        binding.eventHomeSearchView.setSafeOnClickListener { openAutocomplete() }
    }

    private fun applyInput(input: EventSearchInput) {
        Timber.d("applyInput, $input")
        // Tag and text exclude each other in the filters; a tag wins when both are given.
        when {
            input.tag != null -> filtersVM.selectTag(input.tag)
            input.text != null -> filtersVM.setQuery(input.text)
        }
    }

    private fun handleAutocompleteResult(result: EventAutocompleteResult) {
        Timber.d("handleAutocompleteResult, $result")
        when (result) {
            is EventAutocompleteResult.EventSelected -> openEventDetails(result.event)
            is EventAutocompleteResult.CategorySelected -> filtersVM.selectCategory(result.categoryId, single = true)
            is EventAutocompleteResult.SearchApplied -> filtersVM.setQuery(result.text)
            is EventAutocompleteResult.TagSelected -> filtersVM.selectTag(result.tag)
            EventAutocompleteResult.Cancelled -> Unit
        }
    }

    private fun onCityChanged(city: EventCity?) {
        binding.eventHomeCurrentCityTv.text = city?.displayName(requireContext())
    }

    private fun onParamsChanged(params: FilterParams?) {
        // The search box shows the current query, or the tag as "#name", or its hint.
        binding.eventHomeSearchView.text = params?.text ?: params?.tag?.let { "#${it.second}" }

        val hasSelectableFilters = filtersVM.hasAnySelectableFilters()
        binding.eventHomeFilterBtn.isActivated = hasSelectableFilters
        if (hasSelectableFilters && !hadSelectableFilters) animateFilterButton()
        hadSelectableFilters = hasSelectableFilters

        showContent(filtersVM.hasEmptyParams())
    }

    /**
     * Without any filter or search the groups are shown; otherwise the result list, which follows
     * later params changes itself. The content fragment is replaced only when the kind changes.
     */
    private fun showContent(showGroups: Boolean) {
        val current = childFragmentManager.findFragmentById(R.id.event_home_content_container)
        val content: Fragment = when {
            showGroups && current !is EventGroupsFragment -> EventGroupsFragment()
            !showGroups && current !is EventResultListFragment -> EventResultListFragment.newInstance(viewMode)
            else -> return
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.event_home_content_container, content)
            .commit()
    }

    private fun openAutocomplete() {
        val params = filtersVM.requireCurrentFilterParams()
        findNavController().navigateSafe(
            EventHomeFragmentDirections.actionToEventAutocomplete(EventSearchInput(params.tag, params.text, viewMode))
        )
    }

    private fun showDialog(dialog: DialogFragment, tag: String) {
        // A second tap while the dialog is up must not stack another one.
        if (childFragmentManager.findFragmentByTag(tag)?.isAdded == true) return
        dialog.show(childFragmentManager, tag)
    }

    /**
     * Briefly enlarges the filter button, so the user notices that filters now apply.
     */
    private fun animateFilterButton() {
        val view = binding.eventHomeFilterBtn
        ValueAnimator.ofFloat(1f, FILTER_BUTTON_MAX_SCALE, 1f).apply {
            duration = FILTER_BUTTON_ANIM_DURATION
            addUpdateListener { animation -> applyScaleAnimationValue(view, animation) }
            start()
        }
    }

    private fun applyScaleAnimationValue(view: View, animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        view.scaleX = scale
        view.scaleY = scale
    }

    companion object {
        private const val CITY_DIALOG_TAG = "CITY_DIALOG_TAG"
        private const val FILTERS_DIALOG_TAG = "FILTERS_DIALOG_TAG"
        private const val FILTER_BUTTON_MAX_SCALE = 1.2f
        private const val FILTER_BUTTON_ANIM_DURATION = 300L
    }
}
