/*
 * Shows one curated list: a header with the list's name, item count, description and image, and
 * below it a paged list of events, experiences and places. Two view models share one FetchId built
 * from the navigation arguments; the fetch starts in onCreate, and the observers attached in
 * onActivityCreated push each state into the header or into the adapter. Scrolling the collapsing
 * app bar swaps the toolbar between an expanded and a collapsed look. Once location permission is
 * granted, a location fix is forwarded to the items view model. Teardown in onDestroyView detaches
 * the offset listener and clears Glide and screen tracking.
 */
package com.alrotec.presenter.curatedlist

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.alrotec.R
import com.alrotec.databinding.FrgCuratedListBinding
import com.alrotec.domain.curatedlist.model.CuratedList
import com.alrotec.domain.curatedlist.model.CuratedListItem
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.event.model.Experience
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.general.model.FetchId
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.analytics.clearTrackScreen
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.extension.clear
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.showUnknownError
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.formatter.DistanceFormatter
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import com.alrotec.presenter.general.itemdecoration.LinearSpacingItemDecoration
import com.alrotec.presenter.general.listing.ListingViewState
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.places.general.LocationHandlingFragment
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class CuratedListFragment : LocationHandlingFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException,
     * and the offset listener and every handler below depend on it.
     */
    private lateinit var binding: FrgCuratedListBinding
    private val args: CuratedListFragmentArgs by navArgs()
    private val curatedListVM: CuratedListViewModel by viewModel()
    private val curatedListItemsVM: CuratedListItemsViewModel by viewModel()
    private val eventDateFormatter: EventDateTimeFormatter by inject()
    private val distanceFormatter: DistanceFormatter by inject()
    private val resizer: ImageResizer by inject()
    /**
     * Lazily resolved on the first toolbar switch, then reused; context!! means the first read
     * must happen while the fragment is attached.
     */
    private val whiteColor by lazy { ContextCompat.getColor(context!!, android.R.color.white) }
    private val accentColor by lazy { ContextCompat.getColor(context!!, R.color.colorAccent) }
    /**
     * Pixel value as a float, compared against the visible height of the collapsing toolbar.
     */
    private val scrimVisibleHeightTrigger by lazy { resources.getDimension(R.dimen.scrim_visible_height_trigger_small) }

    // Switches the toolbar look once the collapsing header shrinks below the scrim trigger height
    private val onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        if (binding.curatedListCollapsingToolbar.height + verticalOffset < scrimVisibleHeightTrigger) {
            onCollapsedToolbar()
        } else {
            onExpandedToolbar()
        }
    }

    private fun setupList() {
        Timber.d("setupList")
        // The adapter calls back into onItemClick and onRetryNextPageLoading. handleItemsState
        // casts the adapter to this type, so this must run before the observers deliver states.
        binding.curatedListRv.adapter = CuratedListItemsAdapter(
            eventDateFormatter,
            distanceFormatter,
            Glide.with(this),
            resizer,
            ::onItemClick,
            ::onRetryNextPageLoading
        )
        binding.curatedListRv.addItemDecoration(
            LinearSpacingItemDecoration(
                resources.getDimensionPixelSize(R.dimen.base_vertical_margin)
            )
        )
    }

    private fun share() {
        // Nothing is shared until the list metadata has loaded.
        val curatedList = curatedListVM.get() ?: return
        ShareCompat.IntentBuilder.from(activity as Activity)
            .setType("text/plain")
            .setText(curatedList.shareUrl)
            .setChooserTitle(R.string.general_share_dialog_title)
            .startChooser()
        // Tracked after the chooser starts, whether or not the user picks a target.
        analytics.trackEvent("share", "curated_list")
    }

    internal fun fetchAllData() {
        // The same id goes to both view models so the header and the items describe one list. The
        // retry views call this too, refetching both.
        val id = FetchId.create(args.listId, args.shareId)
        curatedListVM.fetch(id)
        curatedListItemsVM.fetch(id)
    }

    private fun handleCuratedListState(state: VMResourceState<CuratedList>) {
        Timber.d("handleCuratedListState")
        // A state without a result leaves any header already rendered in place.
        state.result?.let { renderCuratedListData(it) }
        // handleItemsState writes the same view, so whichever state arrives last decides its
        // visibility.
        binding.curatedListConnectionError.isVisible = state.connectionError
        // The empty state shows if the error is UnavailableContentException or if the view model
        // itself reports the list unavailable.
        val isAvailable = state.customError !is UnavailableContentException && curatedListVM.isAvailable()
        binding.curatedListEmptyState.isVisible = !isAvailable
        if (state.unknownError) {
            showUnknownError()
        }
    }

    private fun handleItemsState(state: ListingViewState<CuratedListItem>) {
        binding.curatedListConnectionError.isVisible = state.connectionError
        binding.curatedListGeneralErrorView.isVisible = state.unknownError
        val adapter = binding.curatedListRv.adapter as CuratedListItemsAdapter
        // The footer state is applied in the commit callback, so it lands after the new paged list
        // has been committed to the adapter.
        adapter.submitList(state.pagedList) {
            adapter.setNextPageState(state.toNextPageState())
        }
    }

    private fun onCollapsedToolbar() {
        Timber.d("onCollapsedToolbar")
        binding.curatedListToolbar.iconTint = accentColor
        binding.curatedListItemsTv.isVisible = false
        binding.curatedListToolbarTitleTv.isVisible = true
    }

    private fun onEventClick(event: Event) {
        findNavController().navigateSafe(CuratedListFragmentDirections.actionToEventDetailsFragment(event.id, event))
        analytics.trackEvent("event_open", "curated_list")
    }

    private fun onExperienceClick(experience: Experience) {
        // Unlike events, no object is passed; the details screen gets only the id plus the
        // EXPERIENCE view mode.
        findNavController().navigateSafe(CuratedListFragmentDirections.actionToEventDetailsFragment(experience.id, null, EventViewMode.EXPERIENCE))
        analytics.trackEvent("event_open", "curated_list")
    }

    private fun onExpandedToolbar() {
        Timber.d("onExpandedToolbar")
        binding.curatedListToolbar.iconTint = whiteColor
        binding.curatedListItemsTv.isVisible = true
        binding.curatedListToolbarTitleTv.isVisible = false
    }

    internal fun onItemClick(item: CuratedListItem) {
        // Items that are neither an Event, an Experience nor a Place are ignored on click.
        when (item) {
            is Event -> onEventClick(item)
            is Experience -> onExperienceClick(item)
            is Place -> onPlaceClick(item)
        }
    }

    private fun onPlaceClick(place: Place) {
        findNavController().navigateSafe(CuratedListFragmentDirections.actionToPlaceDetailsFragment(place.id, place))
        analytics.trackEvent("place_open", "curated_list")
    }

    internal fun onRetryNextPageLoading() {
        // Only the items listing is retried; the header state is left as is.
        curatedListItemsVM.retryListingLoading()
    }

    private fun renderCuratedListData(curatedList: CuratedList) {
        Timber.d("renderHeaderData")
        // The device default locale selects which localized name and description are shown.
        val langKey = Locale.getDefault()
        val displayName = curatedList.displayName(langKey)
        binding.curatedListNameTv.text = displayName
        binding.curatedListToolbarTitleTv.text = displayName
        // itemsCount picks the plural form and also fills the number into the text, e.g. 1 gives
        // the singular form and 5 the plural one, following the locale's plural rules.
        val itemsPlural = resources.getQuantityString(
            R.plurals.curated_list_items_count,
            curatedList.itemsCount,
            curatedList.itemsCount
        )
        binding.curatedListItemsTv.text = itemsPlural
        val description = curatedList.displayDescription(langKey)
        // A null or blank description hides the view instead of showing empty text.
        if (description.isNullOrBlank()) {
            binding.curatedListDescription.isVisible = false
        } else {
            binding.curatedListDescription.isVisible = true
            binding.curatedListDescription.text = description
        }
        // Captured so that the posted block targets the header of the view this render belongs to,
        // not a binding assigned later by onCreateView.
        val headerBinding = binding
        // The image url depends on the view size, so it is resolved after layout
        headerBinding.curatedListHeaderIv.post {
            val imageView = headerBinding.curatedListHeaderIv
            val imageUrl = resizer.getUrlForView(curatedList.image, imageView)
            // No transition is used, so a re-rendered header swaps its image without a fade.
            GlideApp.with(requireContext())
                .load(imageUrl)
                .transition(GenericTransitionOptions.withNoTransition())
                .into(imageView)
        }
    }

    private fun setupClicks() {
        binding.curatedListConnectionError.setRetryListener { fetchAllData() }
        binding.curatedListGeneralErrorView.setRetryListener { fetchAllData() }
    }

    private fun setupToolbar() {
        Timber.d("setupToolbar")
        binding.curatedListToolbar.inflateMenu(R.menu.curated_list_menu)
        binding.curatedListToolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.curated_list_menu_item_share) share()
            // true is returned for every menu item, marking it handled even when it is not share.
            true
        }
        binding.curatedListToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.curatedListAppBar.addOnOffsetChangedListener(onOffsetChangedListener)
        // The overlay drawable drawn over the header image comes from the navigation arguments.
        binding.curatedListImageFilter.setImageResource(args.headerFilterRes)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Timber.d("onActivityCreated")
        super.onActivityCreated(savedInstanceState)
        // Request code 0 matches the requestLocation(0) call made once permissions are answered.
        askPermission(0, Manifest.permission.ACCESS_FINE_LOCATION)
        setupClicks()
        setupToolbar()
        setupList()
        // Observers are bound to the view lifecycle, so they stop with the view and are attached
        // again for each new view.
        curatedListVM.resState.observe(viewLifecycleOwner, Observer { state ->
            state?.let { handleCuratedListState(it) }
        })
        curatedListItemsVM.listingState.observe(viewLifecycleOwner, Observer { state ->
            state?.let { handleItemsState(it) }
        })
        analytics.trackScreen(requireActivity(), "Curated list")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        super.onCreate(savedInstanceState)
        // Fetching here rather than per view means that recreating only the view, as when
        // returning from the back stack, reuses the view models' data instead of refetching.
        fetchAllData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        binding = FrgCuratedListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("onDestroyView")
        // Removed so the app bar no longer calls a listener that reads the old binding.
        binding.curatedListAppBar.removeOnOffsetChangedListener(onOffsetChangedListener)
        GlideApp.with(this).clear()
        analytics.clearTrackScreen(requireActivity())
    }

    override fun onLocationResult(requestCode: Int, result: LocationHandlingFragment.Result) {
        // Any result other than Success is ignored, and the items view model keeps whatever
        // location it had.
        if (result is LocationHandlingFragment.Result.Success) curatedListItemsVM.setLocation(result.location)
    }

    override fun onPermissionsAsked(requestCode: Int) {
        super.onPermissionsAsked(requestCode)
        // Location is requested only if permission was granted; otherwise the items load without a
        // location.
        if (permissionChecker.checkLocationPermission()) requestLocation(0)
    }

    companion object {
        private const val DEFAULT_PAGE_SIZE = 10
    }
}
