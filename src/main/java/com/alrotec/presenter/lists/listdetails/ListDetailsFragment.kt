/*
 * Shows the details screen of one curated list: it fetches the list header and its paged items by
 * the list id from the navigation arguments, renders the title and item count, and feeds the items
 * into a RecyclerView adapter. Fetching starts in onCreate, before any view exists. Observers
 * attached in onActivityCreated then pass each view-model state to handlers that render data and
 * toggle the empty and error views. A WebView loads a fixed banner page; its client sends every
 * link to a navigation deep link or an outside intent, and its chrome client reports full-screen
 * video, for which the fragment switches window flags, orientation and system UI and restores the
 * scroll position. Item taps are dispatched by type to event, experience or place details, and
 * each opening is recorded in analytics.
 */
package com.alrotec.presenter.lists.listdetails

import timber.log.Timber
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

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.alrotec.R
import com.alrotec.databinding.FrgListDetailsBinding
import com.alrotec.domain.curatedlist.model.CuratedList
import com.alrotec.domain.curatedlist.model.CuratedListItem
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.event.model.Experience
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.general.model.FetchId
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.analytics.clearTrackScreen
import com.alrotec.presenter.curatedlist.CuratedListItemsAdapter
import com.alrotec.presenter.curatedlist.CuratedListItemsViewModel
import com.alrotec.presenter.curatedlist.CuratedListViewModel
import com.alrotec.presenter.curatedlist.displayName
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.VideoEnabledWebChromeClient
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.clear
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.resolveAndStartIntent
import com.alrotec.presenter.general.extension.showUnknownError
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.formatter.DistanceFormatter
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import com.alrotec.presenter.general.itemdecoration.ListDetailsDecoration
import com.alrotec.presenter.general.listing.ListingViewState
import com.alrotec.presenter.general.photo.ImageResizer


import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Locale

class ListDetailsFragment : WafyFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws, and it is not cleared in
     * onDestroyView, so it keeps pointing at the last inflated layout.
     */
    private lateinit var binding: FrgListDetailsBinding
    private val args by navArgs<ListDetailsFragmentArgs>()
    private val curatedListVM by viewModel<CuratedListViewModel>()
    private val curatedListItemsVM by viewModel<CuratedListItemsViewModel>()
    private val eventDateFormatter by inject<EventDateTimeFormatter>()
    private val distanceFormatter by inject<DistanceFormatter>()
    private val resizer by inject<ImageResizer>()
    /**
     * Created in initWebView and dropped in onDestroyView together with the WebView it serves.
     */
    private var webChromeClient: VideoEnabledWebChromeClient? = null
    private var savedWebViewHeight = 0
    /**
     * Scroll offset of listScrolledContent captured when video enters full screen and written back
     * when it leaves.
     */
    private var savedScrollY = 0

    private fun setupList() {
        Timber.d("setupList")
        binding.rvListDetails.apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter's callbacks lead back into this fragment: taps go to onItemClick, and
            // the retry row asks the items view model to reload the failed page.
            adapter = CuratedListItemsAdapter(
                eventDateTimeFormatter = eventDateFormatter,
                distanceFormatter = distanceFormatter,
                glide = Glide.with(this),
                resizer = resizer,
                onItemClickListener = ::onItemClick,
                retryCallback = ::onRetryNextPageLoading
            )
            // Dimensions are truncated to whole pixels, so 16.8 px becomes 16.
            val topMargin = resources.getDimension(R.dimen.articles_first_item_top_margin).toInt()
            val baseMargin = resources.getDimension(R.dimen.base_vertical_margin).toInt()
            addItemDecoration(ListDetailsDecoration(topMargin, baseMargin))
        }
    }

    private fun handleCuratedListState(state: VMResourceState<CuratedList>) {
        Timber.d("handleCuratedListState")
        // The header is rendered only when a result is present, but the error and empty views are
        // updated on every emission.
        state.result?.let(::renderCuratedListData)
        // handleItemsState writes the same view, so whichever state arrives last decides whether
        // the connection error shows.
        binding.listDetailsConnectionErrorView.isVisible = state.connectionError
        // The empty view shows when the fetch failed as unavailable content or when the view model
        // reports the list unavailable, even if a header was rendered above.
        binding.listDetailsEmptyView.isVisible = state.customError is UnavailableContentException || !curatedListVM.isAvailable()
        if (state.unknownError) showUnknownError()
    }

    private fun handleItemsState(state: ListingViewState<CuratedListItem>) {
        binding.listDetailsConnectionErrorView.isVisible = state.connectionError
        binding.listDetailsGeneralErrorView.isVisible = state.unknownError
        // Relies on setupList having installed this adapter type; any other adapter makes the cast
        // throw.
        val adapter = binding.rvListDetails.adapter as CuratedListItemsAdapter
        // The next-page footer state is applied only in the commit callback, so it changes after
        // the new paged list has been committed.
        adapter.submitList(state.pagedList) { adapter.setNextPageState(state.toNextPageState()) }
    }

    // WebView settings must allow JavaScript execution
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val javaScriptEnabled = true
        binding.adsUrlWebView.settings.javaScriptEnabled = javaScriptEnabled
        binding.adsUrlWebView.isHorizontalScrollBarEnabled = false
        binding.adsUrlWebView.isVerticalScrollBarEnabled = false

        binding.adsUrlWebView.settings.domStorageEnabled = true
        // Lets media in the banner start without a tap.
        binding.adsUrlWebView.settings.mediaPlaybackRequiresUserGesture = false
        // Keeps the area transparent until the page paints its own background.
        binding.adsUrlWebView.setBackgroundColor(Color.TRANSPARENT)

        binding.adsUrlWebView.webViewClient = ListWebViewClient()

        // The client gets the regular content layout and the full-screen video container, and
        // reports each switch through onVideoFullScreen.
        webChromeClient = VideoEnabledWebChromeClient(
            binding.listCoordinatorLayout,
            binding.listFullscreenVideoView,
            ::onVideoFullScreen
        )
        binding.adsUrlWebView.webChromeClient = webChromeClient

        // Loaded once per view creation; every link the page opens goes through ListWebViewClient.
        binding.adsUrlWebView.loadUrl("https://banner-host.example/banner.html?setID=711834")
    }

    private fun onEventClick(event: Event) {
        // Events pass both the id and the loaded object, while experiences pass null, so their
        // details screen starts from the id alone.
        val action = ListDetailsFragmentDirections.actionToEventDetailsFragment(
            event.id,
            event,
            EventViewMode.EVENT
        )
        findNavController().navigateSafe(action)
        analytics.trackEvent("event_open", "curated_list")
    }

    private fun onExperienceClick(experience: Experience) {
        val action = ListDetailsFragmentDirections.actionToEventDetailsFragment(
            experience.id,
            null,
            EventViewMode.EXPERIENCE
        )
        findNavController().navigateSafe(action)
        analytics.trackEvent("event_open", "curated_list")
    }

    /**
     * Items that are none of these three types are ignored without navigation or tracking.
     */
    private fun onItemClick(item: CuratedListItem) {
        if (item is Event) {
            onEventClick(event = item)
        } else if (item is Place) {
            onPlaceClick(place = item)
        } else if (item is Experience) {
            onExperienceClick(experience = item)
        }
    }

    private fun onPlaceClick(place: Place) {
        val action = ListDetailsFragmentDirections.actionToPlaceDetailsFragment(
            place.id,
            place
        )
        findNavController().navigateSafe(action)
        analytics.trackEvent("place_open", "curated_list")
    }

    private fun onRetryNextPageLoading() {
        curatedListItemsVM.retryListingLoading()
    }

    private fun onVideoFullScreen(fullScreen: Boolean) {
        // The offset is read before the window changes; the restore is posted so it runs after the
        // layout has settled from leaving full screen.
        if (fullScreen) {
            savedScrollY = binding.listScrolledContent.scrollY
        } else {
            binding.listScrolledContent.post { binding.listScrolledContent.scrollY = savedScrollY }
        }

        val activity = requireActivity()

        val window = activity.window
        val winLayoutParams = window.attributes
        val orientation: Int
        val visibility: Int
        if (fullScreen) {
            // Entering sets only these two bits; leaving clears just them with AND of their
            // inverses, so other window flags stay as they were.
            winLayoutParams.flags = winLayoutParams.flags or
                WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            visibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LOW_PROFILE
        } else {
            winLayoutParams.flags = winLayoutParams.flags and
                WindowManager.LayoutParams.FLAG_FULLSCREEN.inv() and
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.inv()
            // Leaving full screen forces portrait, whatever orientation was in use before the
            // video started.
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            visibility = 0
        }
        activity.requestedOrientation = orientation
        // Assigning the attributes back is what makes the window apply the changed flags.
        window.attributes = winLayoutParams
        val decorView = window.decorView
        // Zero clears every system UI flag set on entry, bringing back the status and navigation
        // bars.
        decorView.systemUiVisibility = visibility
    }

    private fun renderCuratedListData(list: CuratedList) {
        Timber.d("renderHeaderData")
        // The title is chosen for the device's current locale.
        binding.toolbarTitle.text = list.displayName(Locale.getDefault())
        // itemsCount picks the plural form and fills the placeholder, so a count of 1 selects the
        // singular text.
        binding.listDetailsItemsCount.text = resources.getQuantityString(
            R.plurals.curated_list_items_count,
            list.itemsCount,
            list.itemsCount
        )
    }

    /**
     * Used for the first load and by both retry buttons; both view models are fetched with the
     * same list id.
     */
    private fun retryInitialLoading() {
        curatedListItemsVM.fetch(FetchId.create(args.listId))
        curatedListVM.fetch(FetchId.create(args.listId))
    }

    private fun setupViewListeners() {
        binding.listDetailsConnectionErrorView.setRetryListener(::retryInitialLoading)
        binding.listDetailsGeneralErrorView.setRetryListener(::retryInitialLoading)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupList()
        setupViewListeners()
        initWebView()
        // Null states are skipped; each non-null one goes to its handler.
        curatedListVM.resState.observe(viewLifecycleOwner) { state ->
            if (state != null) handleCuratedListState(state)
        }
        curatedListItemsVM.listingState.observe(viewLifecycleOwner) { state ->
            if (state != null) handleItemsState(state)
        }
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        super.onCreate(savedInstanceState)
        // Fetching here runs once per fragment instance rather than on each view recreation; the
        // observers added later still receive the latest state.
        retryInitialLoading()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here; the fragment manager adds the returned root to the
        // container.
        binding = FrgListDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases this fragment's image requests, destroys the WebView and drops the chrome
        // client before the view is gone.
        GlideApp.with(this).clear()
        binding.adsUrlWebView.destroy()
        webChromeClient = null
        analytics.clearTrackScreen(requireActivity())
    }

    inner class ListWebViewClient : WebViewClient() {
        private fun shouldHandleUrlLoading(uri: Uri) {
            val navController = findNavController()
            // Links that match a deep link in the navigation graph stay inside the app; all others
            // are handed out as a view intent.
            val foundDestination = navController.graph.hasDeepLink(uri)
            if (foundDestination) {
                // Handle matching deep links with the Navigation library
                navController.navigate(uri)
            } else {
                // Fallback to handling with an Intent
                val intent = Intent(Intent.ACTION_VIEW, uri)
                resolveAndStartIntent(intent)
            }
        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?)
            : Boolean {
            // A missing request becomes Uri.EMPTY and is still routed.
            val uri = request?.url ?: Uri.EMPTY
            shouldHandleUrlLoading(uri)
            // Returning true stops the WebView from loading the link itself, so the banner page
            // never navigates away.
            return true
        }

        @Suppress("DEPRECATION") // Suppress warnings to support SDK versions prior to N
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Same routing for platform versions that call the string-based variant; a null or
            // empty URL becomes Uri.EMPTY.
            val uri = when {
                url.isNullOrEmpty() -> Uri.EMPTY
                else -> Uri.parse(url)
            }
            shouldHandleUrlLoading(uri)
            return true
        }

        /**
         * Nothing is done when the banner finishes loading.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
        }
    }
}
