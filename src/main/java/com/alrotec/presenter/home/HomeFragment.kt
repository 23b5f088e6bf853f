/*
 * Builds a home screen of five horizontal lists (events, experiences, curated lists, articles and
 * places) under a banner web view. Every reload goes through stateVM.requestLoading. When the
 * state LiveData turns Loading, handleHomeScreenState starts each list's fetch and registers that
 * list with stateVM under a string key. Each list's LiveData handler submits the paged list to its
 * adapter and reports that key back to stateVM as Success.Empty, Success.WithData or an error; the
 * overall state drives the refresh spinner and the two error views. The city from the
 * parent-scoped cities view model and the location result feed the fetch and search parameters,
 * and taps navigate through the nav graph with analytics events.
 */
package com.alrotec.presenter.home

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import timber.log.Timber
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.databinding.FrgHomeBinding
import com.alrotec.domain.article.model.Article
import com.alrotec.domain.curatedlist.model.CuratedList
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.event.model.EventCity
import com.alrotec.domain.general.model.ResourceState
import com.alrotec.domain.places.places.model.Place
import com.alrotec.local.inmemory.DefaultCityCache
import com.alrotec.presenter.MainActivity
import com.alrotec.presenter.analytics.clearTrackScreen
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.articles.ArticlesViewModel
import com.alrotec.presenter.articles.adapter.ArticlesListAdapter
import com.alrotec.presenter.event.extension.displayName
import com.alrotec.presenter.event.home.cities.EventCitiesDialogFragment
import com.alrotec.presenter.event.home.cities.EventCitiesViewModel
import com.alrotec.presenter.event.home.list.adapter.EventListAdapter
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.VideoEnabledWebChromeClient
import com.alrotec.presenter.general.extension.clear
import com.alrotec.presenter.general.extension.fromDipToPx
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.resolveAndStartIntent
import com.alrotec.presenter.general.extension.toInitialPageState
import com.alrotec.presenter.general.formatter.ArticleDateTimeFormatter
import com.alrotec.presenter.general.formatter.DistanceFormatter
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import com.alrotec.presenter.general.itemdecoration.LinearSpacingItemDecoration
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.general.listing.ListingViewState
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.home.events.HomeEventsViewModel
import com.alrotec.presenter.home.experience.HomeExperienceViewModel
import com.alrotec.presenter.lists.ListsViewModel
import com.alrotec.presenter.lists.adapter.CuratedListsAdapter
import com.alrotec.presenter.location.UserLocationViewModel
import com.alrotec.presenter.places.general.LocationHandlingFragment
import com.alrotec.presenter.places.general.OuterPlaceSearchInput
import com.alrotec.presenter.places.general.SearchLocationParam
import com.alrotec.presenter.places.search.list.PlacesListViewModel
import com.alrotec.presenter.places.search.list.PlacesPagedListAdapter
import com.alrotec.presenter.search.adapter.TabType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Home screen with events, experiences, curated lists, articles and places.
 */
class HomeFragment : LocationHandlingFragment() {
    /**
     * Assigned in onCreateView; being lateinit, any access before that (or from a callback
     * outliving the view) throws.
     */
    private lateinit var binding: FrgHomeBinding

    /**
     * Coordinates loading for the whole screen: handleHomeScreenState observes its state, and each
     * list starts and ends a named component on it.
     */
    private val stateVM by viewModel<HomeStateViewModel>()
    private val homeEventsVM by viewModel<HomeEventsViewModel>()
    private val homeExperienceVM by viewModel<HomeExperienceViewModel>()
    private val homeCuratedListVM by viewModel<ListsViewModel>()
    private val articlesVM by viewModel<ArticlesViewModel>()
    private val homePlaceVM by viewModel<PlacesListViewModel>()
    /**
     * Scoped to the activity by Koin's sharedViewModel, so the location passed in onLocationResult
     * is visible beyond this fragment.
     */
    private val userLocationVM by sharedViewModel<UserLocationViewModel>()
    /**
     * Scoped to the parent fragment, so the city list and current city survive this fragment's own
     * view models and are shared with anything else resolving it from the same parent.
     */
    private val citiesVM by sharedViewModel<EventCitiesViewModel>(from = { requireParentFragment() })

    private val cityCache by inject<DefaultCityCache>()
    private val eventDateTimeFormatter by inject<EventDateTimeFormatter>()
    private val articleDateTimeFormatter by inject<ArticleDateTimeFormatter>()
    private val distanceFormatter by inject<DistanceFormatter>()
    private val resizer by inject<ImageResizer>()

    /**
     * These getters cast the adapters installed by setupList; reading one before setupList runs
     * fails the cast because the adapter is still null.
     */
    private val articlesAdapter get() = binding.itemArticlesGroupRv.adapter as ArticlesListAdapter
    private val curatedListAdapter get() = binding.itemCuratedListGroupRv.adapter as CuratedListsAdapter
    private val eventsAdapter get() = binding.itemEventGroupRv.adapter as EventListAdapter
    private val experienceAdapter get() = binding.itemExperienceGroupRv.adapter as EventListAdapter
    private val placeAdapter get() = binding.itemPlacesGroupRv.adapter as PlacesPagedListAdapter

    /**
     * Stays null until citiesVM.currentCity first emits; while null, every fetch runs without a
     * city filter.
     */
    private var selectedCity: EventCity? = null
    /**
     * Scroll position saved when a banner video enters fullscreen and put back when it leaves.
     */
    private var savedScrollY = 0
    /**
     * Starts as the cached default city and is replaced by the device location only on a
     * successful location result; openPlaces reads whichever is current.
     */
    private var searchLocationParam: SearchLocationParam = SearchLocationParam.Predefined(cityCache.city)
    private var webChromeClient: VideoEnabledWebChromeClient? = null

    /**
     * setupList must run before the observers are registered, because every list handler casts the
     * adapter it installs and LiveData may deliver a held value as soon as the lifecycle allows.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        askPermission(INITIAL_REQUEST, Manifest.permission.ACCESS_FINE_LOCATION)
        setupList()
        setupRefreshLayout()
        setupViewListeners()
        initWebView()

        stateVM.state.observe(viewLifecycleOwner, ::handleHomeScreenState)
        homeEventsVM.listingState.observe(viewLifecycleOwner, ::handleEventListChanges)
        homeExperienceVM.listingState.observe(viewLifecycleOwner, ::handleExperienceListChanges)
        homeCuratedListVM.listingState.observe(viewLifecycleOwner, ::handleCuratedListChanges)
        articlesVM.listingState.observe(viewLifecycleOwner, ::handleArticlesListChanges)
        homePlaceVM.listingState.observe(viewLifecycleOwner, ::handlePlaceListChanges)
        analytics.trackScreen(requireActivity(), "Home")

        // The city button starts disabled while no cities are loaded and is re-enabled once a
        // result arrives; nothing here disables it again later.
        if (citiesVM.isContentEmpty()) {
            enableCityButton(false)
        }
        citiesVM.currentCity.observe(viewLifecycleOwner, ::handleCitySelection)
        citiesVM.resState.observe(viewLifecycleOwner) { state ->
            if (state != null && state.result != null) {
                enableCityButton(true)
            }
        }
    }

    /**
     * pagedList is null until a page exists, and then nothing is submitted or reported. The
     * container is shown only with no error and a non-empty list; an empty list hides it but still
     * ends the component as Success.Empty. The spinner is turned off on every update.
     */
    private fun handleArticlesListChanges(state: ListingViewState<Article>) {
        val articles = state.pagedList
        binding.srlHome.isRefreshing = false
        binding.articlesContainer.visibility =
            if (!state.connectionError && !state.unknownError && !articles.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (articles != null) {
            articlesAdapter.submitList(articles)
            val componentState =
                if (articles.isEmpty()) ResourceState.Success.Empty else ResourceState.Success.WithData
            stateVM.endComponentLoadingSuccess(ARTICLES_LIST, componentState)
        }
        // A failed first load ends this component with its error kind.
        (state.toInitialPageState() as? ResourceState.Error)?.let { stateVM.endComponentLoadingError(ARTICLES_LIST, it) }
    }

    /**
     * selectedCity is set before startLoading so the fetches triggered by the resulting Loading
     * state read the new city id; each emission, including one repeated after the view is
     * recreated, reloads every list.
     */
    private fun handleCitySelection(city: EventCity) {
        Timber.d("handleCitySelection city = $city")
        selectedCity = city
        startLoading()
        binding.homeCurrentCityTv.text = city.displayName(requireContext())
    }

    /**
     * Same flow as the articles handler, reporting under CURATED_LIST.
     */
    private fun handleCuratedListChanges(state: ListingViewState<CuratedList>) {
        val curatedLists = state.pagedList
        binding.srlHome.isRefreshing = false
        binding.curatedContainer.visibility =
            if (!state.connectionError && !state.unknownError && !curatedLists.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (curatedLists != null) {
            curatedListAdapter.submitList(curatedLists)
            val componentState =
                if (curatedLists.isEmpty()) ResourceState.Success.Empty else ResourceState.Success.WithData
            stateVM.endComponentLoadingSuccess(CURATED_LIST, componentState)
        }
        (state.toInitialPageState() as? ResourceState.Error)?.let { stateVM.endComponentLoadingError(CURATED_LIST, it) }
    }

    /**
     * Same flow as the articles handler, reporting under EVENTS_LIST.
     */
    private fun handleEventListChanges(state: ListingViewState<Event>) {
        val events = state.pagedList
        binding.srlHome.isRefreshing = false
        binding.eventsContainer.visibility =
            if (!state.connectionError && !state.unknownError && !events.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (events != null) {
            eventsAdapter.submitList(events)
            val componentState =
                if (events.isEmpty()) ResourceState.Success.Empty else ResourceState.Success.WithData
            stateVM.endComponentLoadingSuccess(EVENTS_LIST, componentState)
        }
        (state.toInitialPageState() as? ResourceState.Error)?.let { stateVM.endComponentLoadingError(EVENTS_LIST, it) }
    }

    /**
     * Same flow as the articles handler under EXPERIENCE_LIST.
     */
    private fun handleExperienceListChanges(state: ListingViewState<Event>) {
        val experiences = state.pagedList
        binding.srlHome.isRefreshing = false
        binding.experienceContainer.visibility =
            if (!state.connectionError && !state.unknownError && !experiences.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (experiences != null) {
            // Submitting null first empties the adapter, so the new list is bound fresh instead of
            // being diffed against the previous one; the other handlers skip this step.
            experienceAdapter.submitList(null)
            experienceAdapter.submitList(experiences)
            val componentState =
                if (experiences.isEmpty()) ResourceState.Success.Empty else ResourceState.Success.WithData
            stateVM.endComponentLoadingSuccess(EXPERIENCE_LIST, componentState)
        }
        (state.toInitialPageState() as? ResourceState.Error)?.let { stateVM.endComponentLoadingError(EXPERIENCE_LIST, it) }
    }

    /**
     * Only Loading starts fetches: all five run with the current city, or with none when no city
     * is selected yet. Error.Connection shows only the connection view, Error.Unknown only the
     * general view, and any other state hides both.
     */
    private fun handleHomeScreenState(state: ResourceState) {
        Timber.d("state = $state")
        val isLoading = state is ResourceState.Loading
        if (isLoading) {
            startLoadingEvents(selectedCity?.id)
            startLoadingExperiences(selectedCity?.id)
            startLoadingCuratedLists(selectedCity?.id)
            startLoadingArticles(selectedCity?.id)
            startLoadingPlaceLists()
        }
        binding.srlHome.isRefreshing = isLoading
        binding.homeResultConnectionErrorView.visibility = if (state is ResourceState.Error.Connection) View.VISIBLE else View.GONE
        binding.homeResultGeneralErrorView.visibility = if (state is ResourceState.Error.Unknown) View.VISIBLE else View.GONE
    }

    /**
     * Same flow as the articles handler under PLACE_LIST.
     */
    private fun handlePlaceListChanges(state: ListingViewState<Place>) {
        val placesList = state.pagedList
        binding.srlHome.isRefreshing = false
        binding.placesContainer.visibility =
            if (!state.connectionError && !state.unknownError && !placesList.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (placesList != null) {
            placeAdapter.submitList(placesList)
            val componentState =
                if (placesList.isEmpty()) ResourceState.Success.Empty else ResourceState.Success.WithData
            stateVM.endComponentLoadingSuccess(PLACE_LIST, componentState)
        }
        (state.toInitialPageState() as? ResourceState.Error)?.let { stateVM.endComponentLoadingError(PLACE_LIST, it) }
    }

    /**
     * Sets up the banner web view with JavaScript, DOM storage and autoplay without a user
     * gesture, hands every link navigation to HomeWebViewClient, and lets
     * VideoEnabledWebChromeClient move video into homeFullscreenVideoView and report through
     * onVideoFullScreen. The page is loaded once each time the view is built.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.adsUrlWebViewEvents.settings.javaScriptEnabled = true
        binding.adsUrlWebViewEvents.isHorizontalScrollBarEnabled = false
        binding.adsUrlWebViewEvents.isVerticalScrollBarEnabled = false
        binding.adsUrlWebViewEvents.settings.domStorageEnabled = true
        binding.adsUrlWebViewEvents.setBackgroundColor(Color.TRANSPARENT)
        binding.adsUrlWebViewEvents.settings.mediaPlaybackRequiresUserGesture = false
        binding.adsUrlWebViewEvents.webViewClient = HomeWebViewClient()
        webChromeClient = VideoEnabledWebChromeClient(
            binding.homeCoordinatorLayout,
            binding.homeFullscreenVideoView,
            ::onVideoFullScreen
        )
        binding.adsUrlWebViewEvents.webChromeClient = webChromeClient
        binding.adsUrlWebViewEvents.loadUrl("https://banner-host.example/banner.html?setID=711834")
    }

    /**
     * Called when the banner page finishes loading, so the spinner also stops when the banner
     * completes after the lists.
     */
    private fun onRenderEnd() {
        binding.srlHome?.isRefreshing = false
    }

    /**
     * Passed to every adapter as its retry callback; a retry in any one list reloads the whole
     * screen, not just that list.
     */
    fun onRetryNextPageLoading() {
        startLoading()
    }

    /**
     * Entering fullscreen saves the scroll offset; leaving restores it in a posted runnable so it
     * is applied after the content is laid out again. Window flags are set with or and cleared
     * with and inv(), which changes only the named bits and keeps the rest. Orientation is
     * unlocked during fullscreen video and forced back to portrait afterwards.
     */
    fun onVideoFullScreen(fullscreen: Boolean) {
        val homeBinding = binding
        if (fullscreen) {
            savedScrollY = homeBinding.scrollHome.scrollY
        } else {
            homeBinding.scrollHome.post {
                homeBinding.scrollHome.scrollY = savedScrollY
            }
        }
        val window = requireActivity().window
        val layoutParams = window.attributes
        val orientation: Int
        val visibility: Int
        if (fullscreen) {
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            visibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            layoutParams.flags = layoutParams.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            layoutParams.flags = layoutParams.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.inv()
            visibility = View.SYSTEM_UI_FLAG_VISIBLE
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        requireActivity().requestedOrientation = orientation
        window.attributes = layoutParams
        window.decorView.systemUiVisibility = visibility
    }

    /**
     * The see-all targets for articles, curated lists and places first set
     * navigationFromHomeSeeAll when the host is MainActivity; the events and experiences targets
     * do not set it.
     */
    private fun openAllArticles() {
        (activity as? MainActivity)?.navigationFromHomeSeeAll = true
        findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToArticlesFragment())
    }

    private fun openAllCuratedLists() {
        (activity as? MainActivity)?.navigationFromHomeSeeAll = true
        findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToListsFragment())
    }

    /**
     * Events and experiences share one destination and differ only in the EventViewMode argument.
     */
    private fun openAllEvents() {
        findNavController().navigate(
            HomeFragmentDirections.actionHomeFragmentToRecommendedEventsFragment(EventViewMode.EVENT)
        )
    }

    private fun openAllExperiences() {
        findNavController().navigate(
            HomeFragmentDirections.actionHomeFragmentToRecommendedEventsFragment(
                EventViewMode.EXPERIENCE
            )
        )
    }

    /**
     * The item openers use navigateSafe, while the see-all openers call navigate directly.
     */
    fun openArticle(article: Article) {
        findNavController().navigateSafe(HomeFragmentDirections.actionToArticleFragment(article.id))
        analytics.trackEvent("article_open", "homescreen")
    }

    /**
     * Returns early when a dialog with this tag is already added, so a second tap does not stack a
     * second city dialog.
     */
    private fun openCityDialog() {
        Timber.d("openCityDialog")
        if (parentFragmentManager.findFragmentByTag(CITY_DIALOG_TAG)
                ?.isAdded == true
        ) {
            return
        }
        EventCitiesDialogFragment().show(parentFragmentManager, CITY_DIALOG_TAG)
    }

    fun openCuratedList(curatedList: CuratedList) {
        findNavController().navigateSafe(
            HomeFragmentDirections.actionHomeFragmentToListDetailsFragment(
                curatedList.id,
                curatedList.itemsCount
            )
        )
        analytics.trackEvent("cl_open", "homescreen")
    }

    /**
     * Events and experiences open the same details destination with different view modes and log
     * the same analytics event.
     */
    fun openEvent(event: Event) {
        findNavController().navigateSafe(
            HomeFragmentDirections.actionToEventDetails(event.id, viewMode = EventViewMode.EVENT)
        )
        analytics.trackEvent("event_open", "recommended_events")
    }

    fun openExperience(experience: Event) {
        findNavController().navigateSafe(
            HomeFragmentDirections.actionToEventDetails(
                experience.id,
                viewMode = EventViewMode.EXPERIENCE
            )
        )
        analytics.trackEvent("event_open", "recommended_events")
    }

    fun openPlace(place: Place) {
        findNavController().navigateSafe(
            HomeFragmentDirections.actionHomeFragmentToSinglePlaceFragment(place.id)
        )
        analytics.trackEvent("place_open", "homescreen")
    }

    /**
     * The search input carries only the location parameter; the other three arguments are passed
     * as null.
     */
    private fun openPlaces() {
        (activity as? MainActivity)?.navigationFromHomeSeeAll = true
        val input = OuterPlaceSearchInput(searchLocationParam, null, null, null)
        findNavController().navigateSafe(HomeFragmentDirections.actionHomeFragmentToPlaceSearchFragment(input))
        analytics.trackEvent("near_by")
    }

    /**
     * Gives each list a horizontal layout, no item animation, and 8dp spacing converted to pixels
     * for the current density. It is meant to run once per view, because each call adds another
     * spacing decoration.
     */
    private fun RecyclerView.configureList(listAdapter: RecyclerView.Adapter<*>) {
        itemAnimator = null
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = listAdapter
        addItemDecoration(
            LinearSpacingItemDecoration(
                context.fromDipToPx(8f).toInt(),
                LinearSpacingItemDecoration.Orientation.HORIZONTAL
            )
        )
    }

    /**
     * The two EventListAdapter instances differ only in their click callback and view mode; all
     * five adapters share the same retry callback, and each gets a Glide request manager bound to
     * this fragment.
     */
    private fun setupList() {
        binding.itemEventGroupRv.configureList(
            EventListAdapter(
                eventDateTimeFormatter,
                GlideApp.with(this),
                resizer,
                ::openEvent,
                ::onRetryNextPageLoading,
                EventViewMode.EVENT
            )
        )
        binding.itemExperienceGroupRv.configureList(
            EventListAdapter(
                eventDateTimeFormatter,
                GlideApp.with(this),
                resizer,
                ::openExperience,
                ::onRetryNextPageLoading,
                EventViewMode.EXPERIENCE
            )
        )
        binding.itemArticlesGroupRv.configureList(
            ArticlesListAdapter(
                articleDateTimeFormatter,
                GlideApp.with(this),
                resizer,
                ::openArticle,
                ::onRetryNextPageLoading
            )
        )
        binding.itemCuratedListGroupRv.configureList(
            CuratedListsAdapter(
                GlideApp.with(this),
                resizer,
                ::openCuratedList,
                ::onRetryNextPageLoading
            )
        )
        binding.itemPlacesGroupRv.configureList(
            PlacesPagedListAdapter(
                GlideApp.with(this),
                distanceFormatter,
                resizer,
                ::openPlace,
                ::onRetryNextPageLoading
            )
        )
    }

    /**
     * Pull-to-refresh goes through the same startLoading path as every other reload.
     */
    private fun setupRefreshLayout() {
        binding.srlHome.setColorSchemeResources(R.color.colorAccent)
        binding.srlHome.setOnRefreshListener(::startLoading)
    }

    /**
     * Both error views retry by reloading the whole screen.
     */
    private fun setupViewListeners() {
        binding.homeCurrentCityTv.setSafeOnClickListener { openCityDialog() }
        binding.homeResultGeneralErrorView.setRetryListener(::startLoading)
        binding.homeResultConnectionErrorView.setRetryListener(::startLoading)
        binding.itemEventSeeAll.setSafeOnClickListener { openAllEvents() }
        binding.itemExperienceSeeAll.setSafeOnClickListener { openAllExperiences() }
        binding.itemArticlesSeeAll.setSafeOnClickListener { openAllArticles() }
        binding.itemCuratedSeeAll.setSafeOnClickListener { openAllCuratedLists() }
        binding.itemPlacesSeeAll.setSafeOnClickListener { openPlaces() }
        binding.homeSearchView.setSafeOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToSearchFragment(TabType.EVENTS))
        }
    }

    /**
     * Runs once per fragment instance, before any view exists. Fetches are started only by
     * handleHomeScreenState, so this request reaches the lists only through the state observer
     * registered in onActivityCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        citiesVM.fetch()
        startLoading()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        binding = FrgHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clears image requests bound to this fragment and the tracked screen, and drops the
     * fragment's reference to the chrome client.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        GlideApp.with(this).clear()
        analytics.clearTrackScreen(requireActivity())

        webChromeClient = null
    }

    /**
     * On success the location also becomes the places search parameter. On cancel, null is passed
     * to userLocationVM and the previous search parameter, which may still be the default city, is
     * kept.
     */
    override fun onLocationResult(requestCode: Int, result: LocationHandlingFragment.Result) {
        Timber.d("onLocationResult")
        val location = when (result) {
            is LocationHandlingFragment.Result.Success -> {
                searchLocationParam = SearchLocationParam.Current(result.location)
                result.location
            }
            is LocationHandlingFragment.Result.Cancel -> null
        }
        userLocationVM.trackUserLocation(location)
    }

    /**
     * Location is requested only when permission is granted; otherwise nothing happens and the
     * default city parameter stays in use.
     */
    override fun onPermissionsAsked(requestCode: Int) {
        Timber.d("onPermissionsAsked")
        if (permissionChecker.checkLocationPermission()) {
            requestLocation(INITIAL_REQUEST)
        }
    }

    private fun enableCityButton(enable: Boolean) {
        binding.homeCurrentCityTv.isEnabled = enable
    }

    /**
     * Single entry point for every reload: creation, pull-to-refresh, retries and city changes.
     */
    private fun startLoading() {
        stateVM.requestLoading()
    }

    /**
     * The component is started before the fetch so that the end reported by
     * handleArticlesListChanges has a matching start. A null id picks the overload without a city.
     */
    private fun startLoadingArticles(cityId: Long?) {
        Timber.d("startLoadingArticles")
        stateVM.startComponentLoading(ARTICLES_LIST)
        if (cityId != null) {
            articlesVM.fetchArticles(cityId)
        } else {
            articlesVM.fetchArticles()
        }
    }

    private fun startLoadingCuratedLists(cityId: Long?) {
        Timber.d("startLoadingCuratedLists")
        stateVM.startComponentLoading(CURATED_LIST)
        if (cityId != null) {
            homeCuratedListVM.fetchCuratedLists(cityId)
        } else {
            homeCuratedListVM.fetchCuratedLists()
        }
    }

    /**
     * Events and experiences pass the nullable id straight through instead of choosing an
     * overload.
     */
    private fun startLoadingEvents(cityId: Long?) {
        Timber.d("startLoadingEvents")
        stateVM.startComponentLoading(EVENTS_LIST)
        homeEventsVM.fetch(cityId)
    }

    private fun startLoadingExperiences(cityId: Long?) {
        Timber.d("startLoadingExperiences")
        stateVM.startComponentLoading(EXPERIENCE_LIST)
        homeExperienceVM.fetch(cityId)
    }

    /**
     * Places take the whole selected city object, not its id, and read the field directly instead
     * of a parameter.
     */
    private fun startLoadingPlaceLists() {
        Timber.d("startLoadingPlaceLists")
        stateVM.startComponentLoading(PLACE_LIST)
        homePlaceVM.fetchHomePlaces(selectedCity)
    }

    /**
     * Inner class so it can reach the fragment's nav controller and intent helper.
     */
    inner class HomeWebViewClient : WebViewClient() {
        /**
         * A URI matching a deep link in the nav graph opens in the app; any other URI, including
         * Uri.EMPTY, goes to resolveAndStartIntent as an ACTION_VIEW intent.
         */
        private fun shouldHandleUrlLoading(uri: Uri) {
            val navController = findNavController()
            if (navController.graph.hasDeepLink(uri)) {
                navController.navigate(uri)
            } else {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                resolveAndStartIntent(intent)
            }
        }

        /**
         * Both overrides return true, so the web view never follows a link itself. A null request
         * or URL becomes Uri.EMPTY before routing.
         */
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val uri = request?.url ?: Uri.EMPTY
            shouldHandleUrlLoading(uri)
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val uri = if (url.isNullOrEmpty()) Uri.EMPTY else Uri.parse(url)
            shouldHandleUrlLoading(uri)
            return true
        }

        /**
         * Stops the refresh spinner once the banner page has loaded.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            onRenderEnd()
        }
    }

    /**
     * The string constants are the component keys shared between the startLoading methods and the
     * list handlers. INITIAL_REQUEST is the request code used for both the permission request and
     * the location request.
     */
    companion object {
        private const val ARTICLES_LIST = "ARTICLES_LIST"
        private const val CITY_DIALOG_TAG = "CITY_DIALOG_TAG"
        private const val CURATED_LIST = "CURATED_LIST"
        private const val EVENTS_LIST = "EVENTS_LIST"
        private const val EXPERIENCE_LIST = "EXPERIENCE_LIST"
        private const val INITIAL_REQUEST = 0
        private const val PLACE_LIST = "PLACE_LIST"
    }
}
