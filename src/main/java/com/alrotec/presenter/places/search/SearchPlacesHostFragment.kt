/*
 * Hosts a place search screen that shows either a list child or a map child in one container,
 * under a toolbar, a clickable search field and an optional subcategory selector. The search input
 * (location, category, text, tag) lives in SearchPlacesHostViewModel. It is seeded from navigation
 * args the first time and read back from the view model after that. Autocomplete results come
 * through the shared FragmentResultCarrier and are handled in onViewCreated before
 * hostVM.categoryId is set, the header is built and the selector is configured. The binding exists
 * only between onCreateView and onDestroyView, so view code uses safe calls that do nothing when
 * it is null.
 */
package com.alrotec.presenter.places.search

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.alrotec.R
import com.alrotec.databinding.FrgPlaceSearchBinding
import com.alrotec.domain.places.categories.model.Category
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.analytics.clearTrackScreen
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.general.FragmentResultCarrier
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.listener.setSafeOnMenuItemClickListener
import com.alrotec.presenter.places.categories.model.displayName
import com.alrotec.presenter.places.general.OuterPlaceSearchInput
import com.alrotec.presenter.places.general.PlaceAutocompleteResult
import com.alrotec.presenter.places.general.SearchLocationParam
import com.alrotec.presenter.places.general.name
import com.alrotec.presenter.places.search.list.PlacesListFragment
import com.alrotec.presenter.places.search.map.PlacesMapHostFragment

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

import java.util.Locale

class SearchPlacesHostFragment : WafyFragment(), PlacesRepresentationHost {

    private val args: SearchPlacesHostFragmentArgs by navArgs()

    private var binding: FrgPlaceSearchBinding? = null
    private val resultCarrier: FragmentResultCarrier by sharedViewModel()

    private val hostVM: SearchPlacesHostViewModel by viewModel()

    /**
     * Lazy because requireContext throws before the fragment is attached. pTextColor colours the
     * searched text or tag, and sTextColor colours the location and default parts of the label.
     */
    private val pTextColor by lazy {
        ContextCompat.getColor(
            requireContext(),
            android.R.color.black
        )
    }
    private val sTextColor by lazy {
        ContextCompat.getColor(
            requireContext(),
            R.color.colorUnselected
        )
    }

    /**
     * Held on the fragment rather than in the view model. When the view is recreated with an
     * initialised view model, only the menu is refreshed from this value, and the child already in
     * the container is not replaced.
     */
    private var mode: Mode = Mode.LIST

    /**
     * Enabled from the start and registered with viewLifecycleOwner. An expanded subcategory
     * selector takes the first back press to collapse it; otherwise back navigates up.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val isSubcategoriesExpanded =
                binding?.subcategoriesSelectorView?.isExpanded ?: false
            if (isSubcategoriesExpanded) {
                binding?.subcategoriesSelectorView?.collapse()
            } else {
                findNavController().navigateUp()
            }
        }
    }

    private fun openAutocomplete(view: View) {
        // Passes the current input so autocomplete starts from it, and shares the clicked view as
        // a transition element under its transitionName.
        findNavController().navigateSafe(
            SearchPlacesHostFragmentDirections.actionToPlaceAutocomplete(
                getCurrentOuterInput()
            ), FragmentNavigatorExtras(view to view.transitionName)
        )
    }

    private fun setupHeader(outerPlacesSearchInput: OuterPlaceSearchInput) {
        val category = hostVM.getCategoryById(outerPlacesSearchInput.categoryId)
        // A null or unknown category id gives a null name, so the generic places label becomes the
        // title.
        val categoryName = category?.run { displayName(Locale.getDefault()) }
        binding?.toolbar?.title = categoryName ?: getString(R.string.places_search_label)
        val locationName = outerPlacesSearchInput.location.name(requireContext())
        // Text wins over tag, and tag wins over the default. For example, empty text with tag (5,
        // "vegan") shows "#vegan" followed by the location template. Only the tag's second value
        // is displayed.
        val searchName: CharSequence =
            when {
                !outerPlacesSearchInput.text.isNullOrEmpty() ->
                    getSearchLabelForText(outerPlacesSearchInput.text, locationName)
                outerPlacesSearchInput.tag != null -> {
                    val tag = "#${outerPlacesSearchInput.tag!!.second}"
                    getSearchLabelForText(tag, locationName)
                }
                else -> getDefaultSearchLabel(locationName)
            }

        binding?.searchPlaceSearchView?.text = searchName
    }

    private fun switchFragment(fragmentToShow: Fragment, fragmentTag: String) {
        childFragmentManager.commit {
            // replace leaves exactly one child in the container, so switching mode removes the
            // other child's view.
            replace(R.id.search_place_presenter_container, fragmentToShow, fragmentTag)
        }
    }

    private fun applyNewMode(newMode: Mode) {
        changeMenuItem(newMode)
        // Fetched in both modes so that the map can be filled with the list's current places
        // before it is shown.
        val listFragment = getListFragment()
        when (newMode) {
            Mode.LIST -> {
                switchFragment(listFragment, LIST_FRG_TAG)
            }
            Mode.MAP -> {
                val mapFragment = getMapFragment()
                mapFragment.setPlaces(listFragment.getPlaces())

                switchFragment(mapFragment, MAP_FRG_TAG)
                analytics.trackEvent("map", "places_list")
            }
        }
    }

    private fun applyOuterInputOnSearch(input: OuterPlaceSearchInput) {
        Timber.d("applyOuterInputOnSearch $input")
        // Subcategory selections survive only when the category is unchanged. If the view model
        // holds category 3 with {7, 9}, an input with category 3 keeps {7, 9}, while category 4
        // sends an empty set.
        val subcategories = when {
            hostVM.categoryId == input.categoryId -> hostVM.subcategoriesIds
            else -> emptySet()
        }
        hostVM.setInput(input, subcategories)
    }

    private fun changeMenuItem(mode: Mode) {
        binding?.toolbar?.menu?.apply {
            findItem(R.id.place_search_map_item).isVisible = mode == Mode.LIST
            findItem(R.id.place_search_list_item).isVisible = mode == Mode.MAP
        }
    }

    /**
     * Builds a whole new input. Any argument not passed becomes null, except location, which falls
     * back to the current one. Picking a category therefore drops the previous text and tag.
     */
    private fun changeOuterInput(
        location: SearchLocationParam? = null,
        categoryId: Long? = null,
        text: String? = null,
        tag: Pair<Long, String>? = null
    ) {
        val inputLocation = location ?: getCurrentOuterInput().location

        applyOuterInputOnSearch(
            OuterPlaceSearchInput(
                location = inputLocation,
                categoryId = categoryId,
                tag = tag,
                text = text
            )
        )
    }

    private fun getCurrentOuterInput() = hostVM.getCurrentState().outer

    /**
     * The builder starts empty, so spanStart is 0 and the whole default label gets the secondary
     * colour.
     */
    private fun getDefaultSearchLabel(locationName: String) = SpannableStringBuilder().apply {
        val spanColor = ForegroundColorSpan(sTextColor)

        var spanStart = length
        append(getString(R.string.search_label))
        append(" ")
        append(getString(R.string.places_search_in_template, locationName))
        setSpan(spanColor, spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    private fun getInitialOuterInput() = args.outerInput

    private fun getListFragment(): PlacesListFragment {
        // Reuses the tagged child when it already exists, so its state and places carry over. A
        // new instance is created only when the tag is not found.
        val fragment = childFragmentManager.findFragmentByTag(LIST_FRG_TAG)
        return if (fragment is PlacesListFragment) fragment else PlacesListFragment()
    }

    private fun getMapFragment(): PlacesMapHostFragment {
        val fragment = childFragmentManager.findFragmentByTag(MAP_FRG_TAG)
        return if (fragment is PlacesMapHostFragment) fragment else PlacesMapHostFragment()
    }

    /**
     * Builds two spans. The direction mark plus the text get the primary colour, then a space and
     * the location template get the secondary colour; each span starts at the length measured
     * before its appends.
     */
    private fun getSearchLabelForText(text: String?, locationName: String) =
        SpannableStringBuilder().apply {
            val spanColor = ForegroundColorSpan(pTextColor)

            var spanStart = length
            append(getString(R.string.direction_mark))
            append(text)
            setSpan(spanColor, spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            val locationSpanColor = ForegroundColorSpan(sTextColor)
            spanStart = length
            append(" ")
            append(getString(R.string.places_search_in_template, locationName))
            setSpan(locationSpanColor, spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

    private fun handleAutocompleteResult(result: PlaceAutocompleteResult) {
        Timber.d("handleAutocompleteResult, $result")

        // Tracking runs before the input changes. Cancelled yields no event.
        trackSearchAnalytics(result)

        when (result) {
            is PlaceAutocompleteResult.CategorySelected ->
                changeOuterInput(categoryId = result.id)
            is PlaceAutocompleteResult.TagSelected ->
                changeOuterInput(categoryId = hostVM.categoryId, tag = result.tag)
            is PlaceAutocompleteResult.SearchApplied ->
                changeOuterInput(
                    location = result.location,
                    categoryId = hostVM.categoryId,
                    text = result.text
                )
            is PlaceAutocompleteResult.PlaceSelected -> navigateToPlace(result.place)
            PlaceAutocompleteResult.Cancelled -> {}
        }
    }

    private fun initClicks() {
        binding?.toolbar?.setNavigationOnClickListener { findNavController().navigateUp() }
        binding?.searchPlaceSearchView?.setOnClickListener { openAutocomplete(it) }

        binding?.toolbar?.setSafeOnMenuItemClickListener { onMenuItemClick(it) }
    }

    private fun initWithSubcategories() {
        Timber.d("initWithSubcategories")
        val category = hostVM.getCategoryById(hostVM.categoryId)
        // The != false check treats a null category, null subcategories and an empty list all as
        // empty.
        val isEmpty = category?.subcategories?.isEmpty() != false
        binding?.run {
            subcategoriesSelectorView.isVisible = !isEmpty

            // When the selector is shown, the container's top margin reserves the selector's
            // minimum height. Reassigning layoutParams makes the new margin take effect.
            val layoutParams = searchPlacePresenterContainer.layoutParams
                    as ConstraintLayout.LayoutParams
            layoutParams.topMargin = if (isEmpty) {
                0
            } else {
                resources.getDimensionPixelSize(R.dimen.subcategories_selector_min_height)
            }
            searchPlacePresenterContainer.layoutParams = layoutParams
        }

        // Only reached with a non-null category that has subcategories, which keeps the !! in
        // setupSubcategoriesView from throwing.
        if (!isEmpty) setupSubcategoriesView(category)
    }

    /**
     * Returns true for every item, including unknown ids, so every click counts as consumed.
     */
    fun onMenuItemClick(item: MenuItem) = when (item.itemId) {
        R.id.place_search_list_item -> {
            setMode(Mode.LIST)
            true
        }
        R.id.place_search_map_item -> {
            setMode(Mode.MAP)
            true
        }
        else -> true
    }

    private fun setMode(newMode: Mode) {
        // Stored before applying so a later view recreation restores the matching menu items.
        mode = newMode
        applyNewMode(newMode)
    }

    private fun setupSubcategoriesView(category: Category?) {
        Timber.d("setupSubcategoriesView")
        val binding = binding ?: return
        val subcategorySelectorView = binding.subcategoriesSelectorView
        subcategorySelectorView.setSubcategories(category!!.subcategories)
        // Restores earlier selections only once the view model holds an input; otherwise nothing
        // is preselected.
        if (hostVM.isInitialised) {
            subcategorySelectorView.selectSubcategories(hostVM.subcategoriesIds)
        }
        binding.subcategoriesSelectorView.selectionListener = {
            hostVM.setSubcategoriesIds(it)
            analytics.trackEvent("place_subcategory")
        }
        // The closing overlay is visible only while the selector is expanded, and tapping it
        // collapses the selector.
        binding.subcategoriesSelectorView.onExpandingListener = { isExpanded ->
            binding.searchPlaceClosingView.isVisible = isExpanded
        }
        binding.searchPlaceClosingView.setOnClickListener { binding.subcategoriesSelectorView.collapse() }
    }

    private fun trackSearchAnalytics(result: PlaceAutocompleteResult) {
        val name: String? = when (result) {
            is PlaceAutocompleteResult.CategorySelected -> "quick_search_category"
            is PlaceAutocompleteResult.TagSelected -> "quick_search_tag"
            is PlaceAutocompleteResult.PlaceSelected -> "quick_search_item"
            is PlaceAutocompleteResult.SearchApplied -> "open_search_results"
            else -> null
        }
        if (name != null) {
            analytics.trackEvent("search", "place", name)
        }
    }

    override fun navigateToPlace(place: Place) {
        Timber.d("navigateToPlace")
        findNavController().navigateSafe(SearchPlacesHostFragmentDirections.actionToSinglePlace(place.id, place))
    }

    enum class Mode {
        MAP, LIST
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FrgPlaceSearchBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the screen tracking started in onViewCreated, and drops the binding so the
        // destroyed views are not held.
        analytics.clearTrackScreen(requireActivity())
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onActivityCreated")
        initClicks()

        (resultCarrier.resultsMap[R.id.place_autocomplete] as? PlaceAutocompleteResult)?.let {
            handleAutocompleteResult(it)
        }
        resultCarrier.resultsMap.remove(R.id.place_autocomplete)

        // Must follow result handling, since an autocomplete result may have just changed the
        // current category.
        hostVM.categoryId = (if (hostVM.isInitialised) getCurrentOuterInput() else getInitialOuterInput()).categoryId
        // On first creation the header and search come from the args. Because categoryId was just
        // set to the args' category, applyOuterInputOnSearch passes the view model's existing
        // subcategory ids.
        if (hostVM.isInitialised) {
            setupHeader(getCurrentOuterInput())
            changeMenuItem(mode)
        } else {
            setupHeader(getInitialOuterInput())
            applyOuterInputOnSearch(getInitialOuterInput())
            setMode(Mode.LIST)
        }

        // This reads hostVM.categoryId, so it must run after categoryId is set.
        initWithSubcategories()

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        // Paired with clearTrackScreen in onDestroyView.
        analytics.trackScreen(requireActivity(), "Places list")
    }

    /**
     * Rebuilds the header from the view model's current input rather than from the args.
     */
    override fun refreshUI() {
        setupHeader(getCurrentOuterInput())
    }

    companion object {
        /**
         * These tags let getListFragment and getMapFragment find existing children in
         * childFragmentManager.
         */
        private const val LIST_FRG_TAG = "LIST_FRG_TAG"
        private const val MAP_FRG_TAG = "MAP_FRG_TAG"
    }
}
