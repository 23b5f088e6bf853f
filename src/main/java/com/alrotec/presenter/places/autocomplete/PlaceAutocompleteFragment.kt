/*
 * Lets the user pick a place, category, tag or search location, returns that choice to the
 * previous screen through a shared result carrier, and then navigates up. The place field sends
 * delayed queries to placeVM, and its observed state renders categories, places and tags. The
 * location field sends queries to cityVM, whose predictions render under a fixed current-location
 * row. Focusing a field sets the mode, which decides which list is visible. Each exit stores a
 * result under R.id.place_autocomplete before navigating up, and binding is only non-null between
 * onCreateView and onDestroyView.
 */
package com.alrotec.presenter.places.autocomplete

import timber.log.Timber
import android.Manifest
import android.content.Context
import android.os.Bundle
import android.transition.Transition
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.alrotec.R
import com.alrotec.databinding.FrgPlaceAutocompleteBinding
import com.alrotec.domain.general.model.SimpleAutocompleteModel
import com.alrotec.domain.places.places.model.AutocompleteResult
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.general.FragmentResultCarrier
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.extension.hideKeyboard
import com.alrotec.presenter.general.extension.isUsableForSearch
import com.alrotec.presenter.general.extension.showConnectionError
import com.alrotec.presenter.general.extension.showUnknownError
import com.alrotec.presenter.general.itemdecoration.DividerItemDecoration
import com.alrotec.presenter.general.widget.SearchView
import com.alrotec.presenter.places.general.LocationHandlingFragment
import com.alrotec.presenter.places.general.OuterPlaceSearchInput
import com.alrotec.presenter.places.general.PlaceAutocompleteResult
import com.alrotec.presenter.places.general.SearchLocationParam
import com.alrotec.presenter.places.general.name
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlaceAutocompleteFragment : LocationHandlingFragment() {

    /**
     * Navigation arguments; args.input supplies the initial text or tag, the category and the
     * search location, and that location is reused for every place request and for a submitted
     * query.
     */
    private val args by navArgs<PlaceAutocompleteFragmentArgs>()

    /**
     * Scoped to the hosting activity, so the screen that opened this one can still read the result
     * after this fragment is popped.
     */
    private val resultCarrier: FragmentResultCarrier by sharedViewModel()
    private val placeVM: PlaceAutocompleteViewModel by viewModel()
    private val cityVM: CityAutocompleteViewModel by viewModel()

    /**
     * One instance reused in every location-list update, so the current-location row stays first
     * whether or not city predictions exist.
     */
    private val currentLocationSection = Section().apply { add(CurrentLocationItem()) }
    /**
     * Only changed through setMode when a search field gains focus.
     */
    private var mode = Mode.PLACE

    /**
     * Set in onCreateView and cleared in onDestroyView; all view access goes through it with safe
     * calls.
     */
    private var binding: FrgPlaceAutocompleteBinding? = null

    private val inputManager by lazy {
        requireActivity()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Enabled from creation and registered with viewLifecycleOwner, so a back press reports
     * Cancelled instead of leaving the caller without a result.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            resultCarrier.setResult(R.id.place_autocomplete, PlaceAutocompleteResult.Cancelled)
            findNavController().navigateUp()
        }
    }

    /**
     * Receives text changes only after the SearchView's delay; a query that is not usable resets
     * placeVM so the observer clears the place list.
     */
    private val placeSearchListener = object : SearchView.DelayedOnQueryTextListener() {
        override fun onQueryTextChangeWithDelay(query: String?) {
            Timber.d("place, onQueryTextChangeWithDelay $query")
            if (query.isUsableForSearch) {
                // The !! relies on isUsableForSearch having been true for this query.
                makeAutocompleteForPlaceMode(query!!)
            } else {
                placeVM.resetState()
            }
        }

        override fun onQueryTextSubmit(query: String?) {
            Timber.d("place, onQueryTextSubmit $query")
            // Submitting closes at once with the raw query and the unchanged location from args,
            // without waiting for autocomplete results.
            setResultAndClose(PlaceAutocompleteResult.SearchApplied(args.input.location, query))
        }
    }

    private val locationSearchListener = object : SearchView.DelayedOnQueryTextListener() {
        override fun onQueryTextChangeWithDelay(query: String?) {
            Timber.d("location, onQueryTextChangeWithDelay $query")
            if (query.isUsableForSearch) {
                makeAutocompleteForLocationMode(query!!)
            } else {
                cityVM.resetState()
            }
        }

        override fun onQueryTextSubmit(query: String?) {
            Timber.d("location, onQueryTextSubmit $query")
            // Takes the first city prediction cityVM holds; if there is none, nothing happens and
            // the screen stays open.
            cityVM.getFirstPlaceFromList()?.let(::onCitySelected)
        }
    }

    // region init
    private fun applyInput(input: OuterPlaceSearchInput) = with(input) {
        Timber.d("applyInput, $input")
        // Set before any request, because renderPlaceAutocompleteList drops the category section
        // whenever categoryId is non-null.
        placeVM.categoryId = this.categoryId
        val text = this.text
        val tag = this.tag
        // Text wins over tag; a tag is shown with a leading "#", so a tag whose second value is
        // "coffee" becomes "#coffee", which makeAutocompleteForPlaceMode later treats as a
        // tag-only query.
        val queryText = when {
            !text.isNullOrEmpty() -> text
            tag != null -> "#${tag.second}"
            else -> null
        }
        if (!queryText.isNullOrEmpty()) {
            binding?.placeAutocompleteSearchView?.apply {
                this.binding.inputEt.setText(queryText)
                // Moves the cursor to the end of the restored text.
                this.binding.inputEt.setSelection(queryText.length)
            }
            // Starts the request directly instead of waiting for the listener's delay.
            if (queryText.isUsableForSearch) {
                makeAutocompleteForPlaceMode(queryText)
            }
        }
    }

    private fun initLocationModeList() {
        binding?.locationAutocompleteRv?.apply {
            // Starts with only the current-location section; city results are added by later
            // updates.
            adapter = GroupAdapter<GroupieViewHolder>()
                .apply {
                    setOnItemClickListener { item, _ ->
                        if (item is CurrentLocationItem) {
                            onCurrentLocationSelected()
                        } else if (item is CityItem) {
                            onCitySelected(item.prediction)
                        }
                    }
                    add(currentLocationSection)
                }
        }
    }

    private fun initPlaceModeList() {
        binding?.placeAutocompleteRv?.apply {
            adapter = GroupAdapter<GroupieViewHolder>()
                .apply {
                    setOnItemClickListener { item, _ ->
                        if (item is CategoryItem) {
                            onCategorySelected(item.category)
                        } else if (item is PlaceItem) {
                            onPlaceSelected(item.place)
                        } else if (item is TagItem) {
                            onTagSelected(item.tag)
                        }
                    }
                }
        }

        // Dividers are inset by the base horizontal margin on both sides and are not drawn after
        // the last item.
        val horizontalMarg = resources.getDimensionPixelSize(R.dimen.base_horizontal_margin)
        binding?.placeAutocompleteRv?.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                showLast = false,
                startMargin = horizontalMarg,
                endMargin = horizontalMarg
            )
        )
    }

    /**
     * The mode follows whichever field the user focused most recently; losing focus changes
     * nothing.
     */
    private fun initSearchFields() {
        Timber.d("initSearchFields")
        binding?.apply {
            placeAutocompleteSearchView.onQueryTextListener = placeSearchListener
            placeAutocompleteSearchView.onFocusChangeListener = { hasFocus ->
                if (hasFocus) {
                    setMode(Mode.PLACE)
                }
            }

            locationAutocompleteSearchView.onQueryTextListener = locationSearchListener
            locationAutocompleteSearchView.onFocusChangeListener = { hasFocus ->
                if (hasFocus) {
                    setMode(Mode.LOCATION)
                }
            }
        }
    }
    // endregion

    // region fetchers
    private fun makeAutocompleteForLocationMode(query: String) {
        cityVM.autocomplete(query)
    }

    private fun makeAutocompleteForPlaceMode(query: String) {
        // A leading "#" marks a tag-only request: "#caf" sends "caf" with the flag true, while
        // "caf" sends "caf" with the flag false. The location always comes from args, not from the
        // location field.
        val isOnlyTagsRequest = query.startsWith("#")
        placeVM.autocomplete(
            if (isOnlyTagsRequest) query.removePrefix("#") else query,
            args.input.location,
            isOnlyTagsRequest
        )
    }
    // endregion

    // region renderers/handlers
    private fun applyMode(mode: Mode) {
        Timber.d("applyMode, $mode")
        // The two lists exclude each other: LOCATION shows only the location list, and PLACE shows
        // only the place list.
        binding?.locationAutocompleteRv?.isGone = mode != Mode.LOCATION
        binding?.placeAutocompleteRv?.isVisible = mode == Mode.PLACE
    }

    private fun applySearchLocation(location: SearchLocationParam) {
        Timber.d("applySearchLocation, $location")
        binding?.locationAutocompleteSearchView?.apply {
            // The chosen location is shown as a hint, not as text, so the location field starts
            // empty and its queries are not prefilled.
            this.binding.inputEt.hint = location.name(requireContext())
        }
    }

    /**
     * Clearing keeps the current-location row, so the user can still choose it with no query.
     */
    private fun clearLocationModeAutocompleteList() {
        (binding?.locationAutocompleteRv?.adapter as GroupAdapter<GroupieViewHolder>)
            .update(listOf(currentLocationSection))
    }

    private fun clearPlaceModeAutocompleteList() {
        (binding?.placeAutocompleteRv?.adapter as GroupAdapter<GroupieViewHolder>).update(emptyList())
    }

    private fun renderLocationAutocompleteList(locations: List<AutocompletePrediction>) {
        Timber.d("renderLocationAutocompleteList")
        (binding?.locationAutocompleteRv?.adapter as GroupAdapter<GroupieViewHolder>).update(
            listOf(
                currentLocationSection,
                Section().apply { addAll(locations.toCityItems()) }
            )
        )
    }

    /**
     * For a normal request the order is categories (only when no category was preset), then
     * places, then tags. A tag-only request shows only the tag section.
     */
    private fun renderPlaceAutocompleteList(autocompleteResult: AutocompleteResult) {
        Timber.d("renderPlaceAutocompleteList")
        autocompleteResult.run {
            val adapter = binding?.placeAutocompleteRv?.adapter as GroupAdapter<GroupieViewHolder>
            val groups = ArrayList<Group>()
            if (!isOnlyTagsRequest) {
                if (placeVM.categoryId == null) groups.add(Section().apply { addAll(categories.toCategoryItems()) })
                groups.add(Section().apply { addAll(places.toPlaceItems()) })
            }
            groups.add(Section().apply { addAll(tags.toTagItems()) })
            adapter.update(groups)
        }
    }

    private fun handlePlaceAutocomplete(resourceState: VMResourceState<AutocompleteResult>) {
        Timber.d("handlePlaceAutocomplete")
        // The error flags and the result are checked independently: an error message is shown, and
        // a null result still clears the list.
        if (resourceState.connectionError) {
            showConnectionError()
        }
        if (resourceState.unknownError) {
            showUnknownError()
        }
        if (resourceState.result != null) {
            renderPlaceAutocompleteList(autocompleteResult = resourceState.result)
        } else {
            clearPlaceModeAutocompleteList()
        }
    }

    private fun handleLocationAutocomplete(resourceState: VMResourceState<List<AutocompletePrediction>>) {
        Timber.d("handleLocationAutocomplete")
        if (resourceState.connectionError) {
            showConnectionError()
        }
        if (resourceState.unknownError) {
            showUnknownError()
        }
        if (resourceState.result != null) {
            renderLocationAutocompleteList(locations = resourceState.result)
        } else {
            clearLocationModeAutocompleteList()
        }
    }

    private fun handleCityFetch(resourceState: VMResourceState<SearchLocationParam.GoogleCity>) {
        Timber.d("handleCityFetch, $resourceState")
        if (resourceState.connectionError) {
            showConnectionError()
        }
        if (resourceState.unknownError) {
            showUnknownError()
        }
        // A new GoogleCity is built from the fetched location, name and full name, then applied as
        // the search location.
        with(resourceState.result) {
            if (this != null) {
                selectSearchLocationAndClose(SearchLocationParam.GoogleCity(location, name, fullName))
            }
        }
    }
    // endregion

    // region selecters
    // the text of the place search field, "null" when the view is gone
    private val currentInput: String
        get() = binding?.placeAutocompleteSearchView?.binding?.inputEt?.text.toString()

    /**
     * Pairs the chosen location with the text currently in the place field, so a query typed
     * before switching to the location field is kept.
     */
    private fun selectSearchLocationAndClose(location: SearchLocationParam) {
        setResultAndClose(
            PlaceAutocompleteResult.SearchApplied(location, currentInput)
        )
    }
    // endregion

    // region other

    private fun onCitySelected(city: AutocompletePrediction) {
        Timber.d("onCitySelected, $city")
        // Each selection observes the LiveData returned by fetch, bound to the view lifecycle, and
        // closes the screen once a result arrives.
        cityVM.fetch(city).observe(
            viewLifecycleOwner,
            Observer { handleCityFetch(it) }
        )
    }

    private fun onCategorySelected(category: SimpleAutocompleteModel) {
        setResultAndClose(PlaceAutocompleteResult.CategorySelected(category.id))
    }

    private fun onTagSelected(tag: SimpleAutocompleteModel) {
        setResultAndClose(
            PlaceAutocompleteResult.TagSelected(Pair(tag.id, tag.name))
        )
    }

    private fun onPlaceSelected(place: Place) {
        setResultAndClose(PlaceAutocompleteResult.PlaceSelected(place))
    }

    private fun onCurrentLocationSelected() {
        Timber.d("onCurrentLocationSelected")
        // With permission granted the location is requested at once; otherwise permission is asked
        // first, and onPermissionsAsked retries. Both paths use request code 0.
        if (permissionChecker.checkLocationPermission()) {
            requestLocation(0, true)
        } else {
            askPermission(0, Manifest.permission.ACCESS_FINE_LOCATION, true)
        }
    }

    private fun setMode(mode: Mode) {
        this.mode = mode
        applyMode(mode)
    }

    private fun setResultAndClose(result: PlaceAutocompleteResult) {
        // Uses the same key as the back callback, so the caller reads every outcome from one
        // place.
        resultCarrier.setResult(R.id.place_autocomplete, result)
        findNavController().navigateUp()
    }

    private fun showKeyboard() {
        binding?.apply {
            // Focus is requested before showSoftInput, so the keyboard attaches to the focused
            // input view.
            placeAutocompleteSearchView.viewWithFocus.requestFocus()
            inputManager
                .showSoftInput(placeAutocompleteSearchView.viewWithFocus, 0)
        }
    }

    private fun showLocationInput() {
        // Fades the location field in from fully transparent to opaque over 150 ms; called when
        // the shared-element enter transition ends.
        binding?.locationAutocompleteSearchView?.apply {
            alpha = 0f
            isVisible = true
            animate()
                .alpha(1f)
                .setDuration(150)
                .start()
        }
    }

    enum class Mode {
        PLACE,
        LOCATION
    }

    // region overrides
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView")
        binding = FrgPlaceAutocompleteBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    /**
     * Adapters are created before the observers are attached, because the render and clear methods
     * cast the existing adapters. Input from args is applied only on first creation, so restored
     * text is not overwritten.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated")

        initSearchFields()
        initPlaceModeList()
        initLocationModeList()
        // Posted so the keyboard is requested once the view has been laid out.
        binding?.locationAutocompleteSearchView?.post { showKeyboard() }

        if (savedInstanceState == null) {
            applyInput(args.input)
        }

        // LiveData delivers its latest value when observation starts, so a request made in
        // applyInput is still rendered.
        placeVM.resState.observe(
            viewLifecycleOwner,
            Observer { handlePlaceAutocomplete(it) }
        )
        cityVM.resState.observe(
            viewLifecycleOwner,
            Observer { handleLocationAutocomplete(it) }
        )

        applySearchLocation(args.input.location)

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val animDuration = 300L
        // Uses the platform move transition for 300 ms; the location field appears only after it
        // ends.
        sharedElementEnterTransition = TransitionInflater.from(context)
            .inflateTransition(android.R.transition.move)
            .apply {
                duration = animDuration
                addListener(object : Transition.TransitionListener {
                    override fun onTransitionEnd(transition: Transition) {
                        showLocationInput()
                    }

                    override fun onTransitionResume(transition: Transition) {}

                    override fun onTransitionPause(transition: Transition) {}

                    override fun onTransitionCancel(transition: Transition) {}

                    override fun onTransitionStart(transition: Transition) {}
                })
            }
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        super.onDestroyView()

        // Hides the keyboard and clears both query listeners before binding is dropped.
        activity?.hideKeyboard()

        placeSearchListener.clear()
        locationSearchListener.clear()
        binding = null
    }

    /**
     * handles location results
     */
    override fun onLocationResult(requestCode: Int, result: LocationHandlingFragment.Result) {
        // Failed or non-success results are ignored, leaving the screen open.
        if (result !is LocationHandlingFragment.Result.Success) {
            return
        }
        // The device location becomes the search location, and the place text is kept.
        selectSearchLocationAndClose(SearchLocationParam.Current(result.location))
    }

    override fun onPermissionsAsked(requestCode: Int) {
        // Location is requested only if permission is now granted; a refusal leaves the screen
        // open.
        if (permissionChecker.checkLocationPermission()) {
            requestLocation(0, true)
        }
    }

    // endregion

    companion object {
        private const val ANIM_DURATION = 300L
    }
}
