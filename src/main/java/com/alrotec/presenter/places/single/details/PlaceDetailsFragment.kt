/*
 * Shows the details screen for one place. Separate view models fetch the place, the user's rating,
 * a preview of tips and photos, unanswered questions and the check-in state, and each is rendered
 * as its LiveData state arrives. Place, rating, question and check-in fetches start in onCreate,
 * and tips and photo fetches start in onCreateView before the binding is inflated. Observers are
 * registered only in onActivityCreated, after the section adapters are installed. User actions
 * such as rating, voting, checking in, reporting and posting a photo each observe a one-off
 * LiveData and pass the result to handleActionResult. A banner web view with a fullscreen video
 * client switches window flags and screen orientation while video plays.
 */
package com.alrotec.presenter.places.single.details

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.GenericTransitionOptions
import com.google.android.material.appbar.AppBarLayout
import com.alrotec.R
import com.alrotec.databinding.DialogDeleteCheckInBinding
import com.alrotec.databinding.FrgPlaceDetailsBinding
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.general.model.FetchId
import com.alrotec.domain.general.phone.PhoneNumberHelper
import com.alrotec.domain.photo.exception.ImageFileTooBigException
import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.places.places.model.Place
import com.alrotec.domain.questions.model.Question
import com.alrotec.domain.report.model.PlaceReportReason
import com.alrotec.domain.tag.Tag
import com.alrotec.domain.tip.model.Tip
import com.alrotec.local.inmemory.DefaultCityCache
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.analytics.clearTrackScreen
import com.alrotec.presenter.contacts.ContactsAdapter
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.VideoEnabledWebChromeClient
import com.alrotec.presenter.general.extension.setInvisible
import com.alrotec.presenter.general.extension.setVisible
import com.alrotec.presenter.general.extension.resolveAndStartIntent
import com.alrotec.presenter.general.extension.showConnectionError
import com.alrotec.presenter.general.extension.showUnknownError
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.formatter.AddressFormatter
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.formatter.TimeFormatter
import com.alrotec.presenter.general.itemdecoration.DividerItemDecoration
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.general.maps.MapsHelper
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.general.photo.PhotoSelectorActivity
import com.alrotec.presenter.map.From
import com.alrotec.presenter.personallist.adapter.PersonalListType
import com.alrotec.presenter.personallist.create.PersonalListMode
import com.alrotec.presenter.photo.adapter.PhotosAdapter
import com.alrotec.presenter.photo.viewholder.PhotoVH
import com.alrotec.presenter.photo.viewmodel.PhotosPreviewViewModel
import com.alrotec.presenter.places.displayOpenNowLabel
import com.alrotec.presenter.places.displayPriceLevel
import com.alrotec.presenter.places.displaySubcategoryName
import com.alrotec.presenter.places.mainName
import com.alrotec.presenter.places.secondaryName
import com.alrotec.presenter.places.general.LocationHandlingFragment
import com.alrotec.presenter.places.general.OuterPlaceSearchInput
import com.alrotec.presenter.places.general.SearchLocationParam
import com.alrotec.presenter.places.single.details.questions.QuestionViewModel
import com.alrotec.presenter.places.single.details.questions.QuestionsDialogFragment
import com.alrotec.presenter.tag.displayName
import com.alrotec.presenter.tips.list.TipsFragmentDirections
import com.alrotec.presenter.tips.post.PostTipFrom
import com.alrotec.presenter.tips.preview.TipsPreviewViewModel
import com.alrotec.presenter.tips.preview.adapter.TipsPreviewAdapter

import java.util.Locale

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

import timber.log.Timber

/**
 * Extends LocationHandlingFragment for requestLocation and onLocationResult, which tag searches
 * use. Implements OnDismissListener so that closing the questions dialog can refetch the
 * unanswered questions.
 */
class PlaceDetailsFragment : LocationHandlingFragment(), QuestionsDialogFragment.OnDismissListener {

    /**
     * placeId is used by every fetch and action below. place is optional and, when present, is
     * handed to the view model before the network fetch.
     */
    private val args: PlaceDetailsFragmentArgs by navArgs()
    private val placeVM: PlaceViewModel by viewModel()
    private val ratingVM: PlaceRatingViewModel by viewModel()
    /**
     * The named qualifier selects one specific Koin definition of the tips preview model. The
     * string has to match the module declaration exactly.
     */
    private val tipsVM: TipsPreviewViewModel by viewModel(named("PLACE_TIPS_PREVIEW_VIEW_MODEL"))
    /**
     * As with tips, the qualifier string picks the photo preview definition registered for places.
     */
    private val photosVM: PhotosPreviewViewModel by viewModel(
        named("PLACE_PHOTO_PREVIEW_VIEW_MODEL"),
    )
    private val questionsVM: QuestionViewModel by viewModel()
    private val checkInsVM: PlaceCheckInViewModel by viewModel()

    private val phoneHelper: PhoneNumberHelper by inject()

    private val timeFormatter: TimeFormatter by inject()

    private val dateTimeFormatter: DateTimeFormatter by inject()

    private val nameFormatter: NameFormatter by inject()

    private val resizer: ImageResizer by inject()

    private val mapsHelper: MapsHelper by inject()

    private val addressFormatter: AddressFormatter by inject()

    private val cityCache: DefaultCityCache by inject()

    /**
     * Fallback search location, used when location permission is missing or the location request
     * does not succeed. It is lazy, so cityCache is read only on first use.
     */
    private val defaultCity: SearchLocationParam.Predefined by lazy { SearchLocationParam.Predefined(cityCache.city) }
    /**
     * Lazy because requireContext throws if it is called before the fragment is attached.
     */
    private val whiteColor by lazy { ContextCompat.getColor(requireContext(), android.R.color.white) }
    private val accentColor by lazy { ContextCompat.getColor(requireContext(), R.color.colorAccent) }
    /**
     * Pixel threshold that is compared with the currently visible height of the collapsing toolbar
     * in onOffsetChangedListener.
     */
    private val scrimVisibleHeightTrigger: Float by lazy { resources.getDimension(R.dimen.scrim_visible_height_trigger) }

    private var savedWebViewHeight: Int = 0
    /**
     * Scroll position of the content, saved when a video enters fullscreen and restored when it
     * leaves.
     */
    private var savedScrollY: Int = 0
    /**
     * Holds the tapped tag while the location request is running, so that onLocationResult can
     * still search by it.
     */
    private var selectedTag: Tag? = null
    /**
     * Records which entry point started photo picking. It is read only after a successful upload,
     * for analytics.
     */
    private var isAddPhotoFromTopMenu: Boolean = false
    /**
     * Non-null only between onCreateView and onDestroyView. Code that can run outside that window
     * reads it through safe calls.
     */
    private var binding: FrgPlaceDetailsBinding? = null
    /**
     * Kept as a field because the chrome client also receives the fullscreen callback,
     * onVideoFullScreen.
     */
    private var webChromeClient: VideoEnabledWebChromeClient? = null

    // switches the toolbar look once the collapsing toolbar passes the scrim trigger height
    private val onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        binding?.apply {
            // verticalOffset is 0 when the bar is fully expanded and grows negative as it
            // collapses, so the sum is the toolbar height still visible. Example: height 600,
            // offset -500 gives 100. With a trigger of 150 the collapsed look is applied; at
            // offset -300 the sum is 300 and the expanded look returns.
            if (placeDetailsCollapsingToolbar.height + verticalOffset < scrimVisibleHeightTrigger) {
                onCollapsedToolbar()
            } else {
                onExpandedToolbar()
            }
        }
    }

    /**
     * Intercepts every navigation started inside the banner web view. Both overrides return true,
     * so the web view never loads a new page itself.
     */
    inner class PlacesWebViewClient : WebViewClient() {

        /**
         * Overload used on older API levels. A null or empty URL becomes Uri.EMPTY so that the
         * handler always receives a Uri.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, urlString: String?): Boolean {
            val uri = if (urlString.isNullOrEmpty()) Uri.EMPTY else Uri.parse(urlString)
            shouldHandleUrlLoading(uri)
            return true
        }

        /**
         * API 24+ overload. A missing request falls back to Uri.EMPTY in the same way.
         */
        @TargetApi(24)
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            val url = request?.url ?: Uri.EMPTY
            shouldHandleUrlLoading(url)
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {}

        // in-app deep links are navigated to, anything else is opened externally
        private fun shouldHandleUrlLoading(uri: Uri) {
            // A URI that matches a deep link in this navigation graph stays inside the app. Any
            // other URI is handed to an external ACTION_VIEW intent.
            val controller = findNavController()
            if (controller.graph.hasDeepLink(uri)) {
                controller.navigate(uri)
            } else {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                resolveAndStartIntent(intent)
            }
        }
    }

    private fun initPlace() {
        // Passes the place from the arguments, if there is one, to the view model, then always
        // fetches by id, so a preloaded place is still refreshed.
        Timber.d("initPlace")
        args.place?.let { placeVM.setPlace(it) }
        placeVM.fetch(FetchId.create(args.placeId))
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding?.apply {
            // JavaScript and DOM storage are turned on so the banner page can run its scripts.
            adsUrlWebView.settings.javaScriptEnabled = true
            adsUrlWebView.isHorizontalScrollBarEnabled = false
            adsUrlWebView.isVerticalScrollBarEnabled = false
            adsUrlWebView.settings.domStorageEnabled = true
            // Fully transparent background, so the banner blends with the screen behind it.
            adsUrlWebView.setBackgroundColor(0x00000000)
            // Lets banner media start playing without a tap.
            adsUrlWebView.settings.mediaPlaybackRequiresUserGesture = false
            adsUrlWebView.webViewClient = PlacesWebViewClient()
            // The client receives the coordinator and the fullscreen video container to swap
            // between. It receives onVideoFullScreen so that window flags and orientation follow
            // the video state.
            webChromeClient = VideoEnabledWebChromeClient(
                placeDetailsCoordinatorLayout,
                placeFullscreenVideoView,
                this@PlaceDetailsFragment::onVideoFullScreen,
            )
            adsUrlWebView.webChromeClient = webChromeClient
            // Loads the fixed banner page once per view creation.
            binding
                ?.adsUrlWebView
                ?.loadUrl("https://banners.example/banner.html?setID=711834")
        }
    }

    /**
     * The setup calls run before the observers are registered. showTipsList and showPhotosList
     * cast the recycler adapters, so the adapters must already be installed. Observing with
     * viewLifecycleOwner removes the observers when the view is destroyed. On start, each LiveData
     * delivers its latest value, so data fetched in onCreate is rendered even if it arrived
     * earlier.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated")
        setupToolbar()
        setupScreenButtons()
        setupRateSection()
        setupTipsSection()
        setupPhotosSection()
        setupQuestionsSection()
        initWebView()
        // Null states are skipped; each handler expects a state object.
        placeVM.resState.observe(viewLifecycleOwner) { resState ->
            if (resState != null) handlePlaceState(resState)
        }
        ratingVM.resState.observe(viewLifecycleOwner) { resState ->
            if (resState != null) handleRatingState(resState)
        }
        tipsVM.resState.observe(viewLifecycleOwner) { resState ->
            if (resState != null) handleTipsState(resState)
        }
        photosVM.resState.observe(viewLifecycleOwner) { resState ->
            if (resState != null) handlePhotosState(resState)
        }
        questionsVM.resState.observe(viewLifecycleOwner) { resState ->
            if (resState != null) handleQuestionsState(resState)
        }
        checkInsVM.resState.observe(viewLifecycleOwner) { resState ->
            if (resState != null) handleCheckInState(resState)
        }
        // Screen tracking is cleared again in onDestroyView.
        analytics.trackScreen(requireActivity(), "Place details")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the photo picker is handled. Both data and its
        // RESULT_FILE_URI extra are unwrapped with !!.
        if (requestCode == PHOTO_SELECTOR_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Timber.d("back from photo selection with photo")
            savePhoto(data!!.getStringExtra("RESULT_FILE_URI")!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs once per fragment instance, so the place, rating, question and check-in fetches are
        // not repeated when the view is recreated from the back stack.
        Timber.d("onCreate")
        super.onCreate(savedInstanceState)
        initPlace()
        fetchOnCreateFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        Timber.d("onCreateView")
        // Tips and photos are refetched every time the view is created, including after returning
        // from the back stack.
        fetchOnCreateView()
        binding = FrgPlaceDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Detaches the offset listener and destroys the web view. Nulling the binding turns any
        // later posted callbacks into no-ops.
        super.onDestroyView()
        Timber.d("onDestroyView")
        binding?.placeDetailsAppBar?.removeOnOffsetChangedListener(onOffsetChangedListener)
        analytics.clearTrackScreen(requireActivity())
        binding?.adsUrlWebView?.destroy()
        binding = null
    }

    override fun onLocationResult(requestCode: Int, result: LocationHandlingFragment.Result) {
        // Only the tag-selection request is handled. A successful result searches around the
        // current location; any other result falls back to the default city.
        if (requestCode == TAG_SELECTION) {
            val param = if (result is LocationHandlingFragment.Result.Success) {
                SearchLocationParam.Current(result.location)
            } else {
                defaultCity
            }
            performSearchByTag(param, selectedTag)
        }
    }

    // state handling
    private fun handlePlaceState(resState: VMResourceState<Place>) {
        // Renders the place when a result is present, then updates the error and empty views.
        Timber.d("handlePlaceState")
        resState.result?.let { renderPlace(it) }
        binding?.placeDetailsConnectionError?.isVisible = resState.connectionError
        // The empty state is shown when the error is UnavailableContentException or when
        // placeVM.isAvailable is false. For example, a fetched but unavailable place with no error
        // still shows the empty state.
        binding?.placeDetailsEmptyState?.isGone =
            resState.customError !is UnavailableContentException && placeVM.isAvailable
        binding?.apply {
            // The app bar, content and floating buttons are hidden while there is a connection
            // error, leaving only the connection error view.
            arrayOf<View>(placeDetailsAppBar, scrolledContent, floatingButtonsArea)
                .setVisible(!resState.connectionError)
        }
        if (resState.unknownError) {
            showUnknownError()
        }
    }

    private fun handleRatingState(resState: VMResourceState<Int?>) {
        // A null result renders as zero stars, as renderRating shows.
        Timber.d("handleRatingState, ${resState.result}")
        renderRating(resState.result)
        if (resState.connectionError) {
            showConnectionError()
        }
        if (resState.unknownError) {
            showUnknownError()
        }
    }

    private fun handleTipsState(resState: VMResourceState<Page<Tip>?>) {
        Timber.d("handleTipsState, $resState")
        // Passes both the preview list and the total count; the total is what the section label
        // displays.
        showTipsList(resState.result?.list, resState.result?.totalCount)
        if (resState.connectionError) {
            showConnectionError()
        }
        if (resState.unknownError) {
            showUnknownError()
        }
    }

    private fun handlePhotosState(resState: VMResourceState<PhotosPreviewViewModel.Model?>) {
        Timber.d("handlePhotosState, $resState")
        showPhotosList(resState.result)
        if (resState.connectionError) {
            showConnectionError()
        }
        if (resState.unknownError) {
            showUnknownError()
        }
    }

    private fun handleQuestionsState(resState: VMResourceState<List<Question>?>) {
        Timber.d("handleQuestionsState")
        // A null or empty list counts as having no questions.
        val hasQuestions = !resState.result.isNullOrEmpty()
        // The group is hidden only when there are no questions and the user is signed in. A
        // signed-out user always sees it, and its button then asks them to log in.
        binding
            ?.questionnaireGroup
            ?.root
            ?.isGone = !hasQuestions && isUserSignedIn
        if (resState.connectionError) {
            showConnectionError()
        }
        if (resState.unknownError) {
            showUnknownError()
        }
    }

    private fun handleCheckInState(resState: VMResourceState<Boolean?>) {
        Timber.d("handleCheckInState")
        binding?.apply {
            // The spinner is shown while loading. It is hidden again in updateCheckInState, which
            // runs once a result arrives, or when an error is reported.
            if (resState.isLoading) {
                placeCheckInLoadingBtn.showLoading()
            }
            // A non-null result hides the spinner and updates the button label through
            // updateCheckInState.
            resState.result?.let { updateCheckInState(it) }
            if (resState.connectionError) {
                placeCheckInLoadingBtn.hideLoading()
                showConnectionError()
            }
            if (resState.unknownError) {
                placeCheckInLoadingBtn.hideLoading()
                showUnknownError()
            }
        }
    }

    private fun handleSavePhotoActionResult(resState: VMResourceState<Unit>) {
        Timber.d("handleSavePhotoActionResult")
        // The progress dialog opened in savePhoto is closed first, whatever the outcome.
        dismissProgressDialog()
        when {
            // On success the confirmation dialog is shown and the add is tracked. A too-big image
            // gets its own dialog. Anything else goes to the generic handler without a success
            // message.
            resState.result != null -> {
                showPostedPhotoDialog()
                trackPhotoAnalytics()
            }
            resState.customError is ImageFileTooBigException -> {
                showTooBigPhotoDialog()
            }
            else -> {
                handleActionResult(resState, null)
            }
        }
    }

    // user events
    override fun onBackFromAuthWithUser() {
        // After sign-in, refetches the data that depends on the user: tips, photos, the user's
        // rating, unanswered questions and check-in state. The place itself is not refetched.
        Timber.d("onBackFromAuthWithUser")
        fetchTips()
        fetchPhotos()
        ratingVM.fetch(args.placeId)
        questionsVM.fetchUnanswered(args.placeId)
        checkInsVM.fetch(args.placeId)
    }

    override fun onQuestionsDialogDismiss() {
        Timber.d("onQuestionsDialogDismiss")
        // Refetches after the dialog closes so that questions answered in it drop out of the list.
        questionsVM.fetchUnanswered(args.placeId)
    }

    private fun onShareClick() {
        Timber.d("onShareClick")
        // Does nothing until the place has loaded, because the share text is its shareUrl.
        val place = placeVM.place ?: return
        ShareCompat.IntentBuilder.from(activity as Activity)
            .setType("text/plain")
            .setText(place.shareUrl)
            .setChooserTitle(R.string.general_share_dialog_title)
            .startChooser()
        analytics.trackEvent("share", "place")
    }

    private fun ratePlace(rating: Int) {
        Timber.d("rate changed by user $rating")
        // Each rating observes its own LiveData. The event is tracked only when the result is
        // non-null.
        ratingVM.rate(args.placeId, rating).observe(viewLifecycleOwner) { resState ->
            handleActionResult(resState)
            if (resState.result != null) {
                analytics.trackEvent("rate_place")
            }
        }
    }

    internal fun onTagClick(v: View) {
        // The Tag object was stored on the view in renderTags.
        selectedTag = v.tag as Tag
        // With permission, the location is requested asynchronously and the search continues in
        // onLocationResult. Without it, the search runs immediately around the default city.
        if (permissionChecker.checkLocationPermission()) {
            requestLocation(TAG_SELECTION)
        } else {
            performSearchByTag(defaultCity, selectedTag)
        }
    }

    private fun performSearchByTag(param: SearchLocationParam, tag: Tag?) {
        // A null tag means no tag was selected, so no search is made.
        if (tag == null) return
        // The tag is passed to search as an id and localized name pair.
        val searchAction = PlaceDetailsFragmentDirections.actionToSearchPlaceFragment(
            OuterPlaceSearchInput(
                location = param,
                tag = tag.id to tag.displayName(),
            ),
        )
        findNavController().navigateSafe(searchAction)
        analytics.trackEvent("tag", "place")
    }

    internal fun onPhotoClick(photo: Photo) {
        Timber.d("onPhotoClick")
        // Finds the position within the current preview list. indexOfFirst returns -1 when the
        // photo is absent or nothing is loaded. For example, the third of five previews gives 2.
        val index = (photosVM.resState.value?.result?.list ?: emptyList()).indexOfFirst { it.id == photo.id }
        val action = PlaceDetailsFragmentDirections
            .actionToPhotosViewer(entityId = args.placeId, selectedPos = index, type = Photo.Type.PLACE)
        findNavController().navigateSafe(action)
        analytics.trackEvent("photo_open", "place")
    }

    internal fun onTipUpVoteClick(tip: Tip) {
        Timber.d("onTipUpVoteClick")
        if (isUserSignedIn) {
            // onTipUpVoteClick may return null, in which case nothing is observed.
            tipsVM.onTipUpVoteClick(tip)?.observe(viewLifecycleOwner) { resState ->
                handleActionResult(resState)
                // userVote is read before the vote changes, so a like is tracked only when the tip
                // was not already up-voted by this user.
                if (resState.result != null && tip.userVote?.vote != true) {
                    trackTipVoteAnalytics(true)
                }
            }
        } else {
            showLoginDialog()
        }
    }

    internal fun onDeleteClick(tip: Tip) {
        Timber.d("onDeleteClick")
        tipsVM.deleteTip(tip).observe(viewLifecycleOwner) { resState ->
            handleActionResult(resState, getString(R.string.general_deleted_successfully))
        }
    }

    internal fun onTipReportInappropriateClick(tip: Tip) {
        Timber.d("onTipReportInappropriateClick")
        tipsVM.reportInappropriate(tip).observe(viewLifecycleOwner) { resState ->
            handleActionResult(resState, getString(R.string.general_reported_successfully))
        }
    }

    internal fun onTipReportSpamClick(tip: Tip) {
        Timber.d("onTipReportSpamClick")
        tipsVM.reportSpam(tip).observe(viewLifecycleOwner) { resState ->
            handleActionResult(resState, getString(R.string.general_reported_successfully))
        }
    }

    internal fun onVideoFullScreen(fullscreen: Boolean) {
        // A local copy allows a smart cast and pins the same binding inside the posted runnable.
        val binding: FrgPlaceDetailsBinding? = this.binding
        if (binding != null) {
            if (fullscreen) {
                // Restoration is posted so that it runs after the layout settles when fullscreen
                // ends.
                this.savedScrollY = binding.scrolledContent.scrollY
            } else {
                binding.scrolledContent.post { binding.scrolledContent.scrollY = this.savedScrollY }
            }
        }
        val window = requireActivity().window
        val winParams = window.attributes
        val systemUi: Int
        val orientation: Int
        if (fullscreen) {
            // Fullscreen sets the fullscreen and keep-screen-on flags. Exiting clears the same two
            // bits with and/inv, leaving the other flags untouched.
            winParams.flags = winParams.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            winParams.flags = winParams.flags or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            systemUi = (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                )
            // Rotation is left free during fullscreen video. Exiting locks the screen back to
            // portrait.
            orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            winParams.flags = winParams.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            winParams.flags = winParams.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.inv()
            systemUi = View.SYSTEM_UI_FLAG_VISIBLE
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The orientation, window attributes and system UI flags are applied together after both
        // branches have chosen their values.
        requireActivity().requestedOrientation = orientation
        window.attributes = winParams
        window.decorView.systemUiVisibility = systemUi
    }

    internal fun openLink(urlString: String) {
        Timber.d("openLink")
        // Opens the URL with ACTION_VIEW through resolveAndStartIntent.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
        val uriData = Uri.parse(urlString)
        intent.data = uriData
        resolveAndStartIntent(intent)
    }

    private fun onMapClick() {
        Timber.d("onMapClick")
        // Needs the loaded place for its localized name and its location.
        val place = placeVM.place ?: return
        val action = PlaceDetailsFragmentDirections
            .actionToMapFragment(place.mainName(Locale.getDefault()), place.location, From.PLACE)
        findNavController().navigateSafe(action)
        analytics.trackEvent("map", "place")
    }

    private fun onAddPhotoClick(isAddPhotoFromTopMenu: Boolean) {
        Timber.d("onAddPhotoClick")
        // Stores the entry point for trackPhotoAnalytics before the picker opens.
        this.isAddPhotoFromTopMenu = isAddPhotoFromTopMenu
        if (isUserSignedIn) {
            // The picked file comes back in onActivityResult under PHOTO_SELECTOR_REQUEST_CODE.
            startActivityForResult(
                PhotoSelectorActivity.getIntent(requireActivity()),
                PHOTO_SELECTOR_REQUEST_CODE,
            )
        } else {
            showLoginDialog()
        }
    }

    private fun onMainCallButtonClick() {
        Timber.d("onMainCallButtonClick")
        val place = placeVM.place ?: return
        // formatPhoneNumberData can return null, in which case no dialer is opened.
        if (place.phone != null) {
            phoneHelper.formatPhoneNumberData(place.phone)?.let { showDial(it) }
        }
    }

    internal fun showDial(phoneNumber: String) {
        Timber.d("showDial")
        // ACTION_DIAL only pre-fills the dialer; it does not place the call.
        val dial = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
        resolveAndStartIntent(dial)
    }

    private fun onPostReviewClick() {
        Timber.d("onPostReviewClick")
        if (isUserSignedIn) {
            placeVM.place?.let {
                val action = PlaceDetailsFragmentDirections
                    .actionToPostTipFragment(it.id, Tip.Type.PLACE, PostTipFrom.DETAILS_BOTTOM_BUTTON)
                findNavController().navigateSafe(action)
            }
        } else {
            showLoginDialog()
        }
    }

    private fun onBookmarkClick() {
        Timber.d("onBookmarkClick")
        if (isUserSignedIn) {
            val action = PlaceDetailsFragmentDirections
                .actionSinglePlaceFragmentToCreatePersonalListGraph(
                    args.placeId,
                    PersonalListMode.CREATE,
                    PersonalListType.PLACE,
                )
            findNavController().navigateSafe(action)
        } else {
            showLoginDialog()
        }
    }

    private fun onCheckInClick() {
        Timber.d("onCheckInClick")
        if (isUserSignedIn) {
            // If the check-in state has not loaded yet, the tap is ignored.
            val isCheckedIn = checkInsVM.isCheckedIn() ?: return
            // A checked-in user is asked to confirm removal. Otherwise a check-in is created
            // directly.
            if (isCheckedIn) {
                showDeleteCheckInDialog()
            } else {
                createCheckIn()
            }
        } else {
            showLoginDialog()
        }
    }

    private fun onReportClick() {
        Timber.d("onReportClick")
        if (isUserSignedIn) {
            showReportReasonDialog()
        } else {
            showLoginDialog()
        }
    }

    private fun onReportReasonClick(reason: PlaceReportReason) {
        Timber.d("onReportReasonClick")
        // Reports use the place id from the arguments, so they work before the place loads.
        placeVM.report(args.placeId, reason).observe(viewLifecycleOwner) { resState ->
            handleActionResult(resState, getString(R.string.general_reported_successfully))
        }
    }

    private fun onShowAllPhotoClick() {
        Timber.d("onShowAllPhotoClick")
        // Falls back to 0 when the photo state has not loaded.
        val totalCount = photosVM.resState.value?.result?.totalCount ?: 0
        val action = PlaceDetailsFragmentDirections
            .actionToPhotos(args.placeId, totalCount, Photo.Type.PLACE)
        findNavController().navigateSafe(action)
        analytics.trackEvent("photo_gallery", "place")
    }

    private fun showReportReasonDialog() {
        Timber.d("showReportReasonDialog")
        // each choice is placed at the index of its reason value
        val items = arrayListOf<String>().apply {
            // ArrayList.add(index, ...) throws if the index exceeds the current size, so these
            // reason values must match the positions being filled. The which position from the
            // dialog is converted back through fromValue.
            add(PlaceReportReason.CLOSED.value, getString(R.string.place_details_report_dialog_closed_choice))
            add(PlaceReportReason.DUPLICATE.value, getString(R.string.place_details_report_dialog_duplicate_choice))
            add(PlaceReportReason.FAKE.value, getString(R.string.place_details_report_dialog_fake_choice))
        }.toTypedArray<CharSequence>()
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.place_details_report_dialog_title)
            .setItems(items) { _, which ->
                onReportReasonClick(PlaceReportReason.fromValue(which))
            }
            .show()
    }

    private fun showTooBigPhotoDialog() {
        Timber.d("showTooBigPhotoDialog")
        // Not cancelable; the OK button only dismisses it.
        AlertDialog.Builder(requireActivity())
            .setMessage(R.string.post_photo_too_big_msg)
            .setCancelable(false)
            .setPositiveButton(R.string.general_ok_btn_label, null)
            .show()
    }

    private fun showDeleteCheckInDialog() {
        Timber.d("showDeleteCheckInDialog")
        // The positive button removes the check-in. Dismissing the dialog any other way leaves it
        // in place.
        AlertDialog.Builder(requireActivity())
            .setPositiveButton(R.string.place_details_check_in_confirm_delete_btn_label) { _, _ ->
                deleteCheckIn()
            }
            .setView(getDeleteCheckInDialogView())
            .show()
    }

    private fun showPostedPhotoDialog() {
        Timber.d("showPostedPhotoDialog")
        // OK refetches the photo preview so that the new photo appears.
        AlertDialog.Builder(requireActivity())
            .setMessage(R.string.post_photo_success_msg)
            .setCancelable(false)
            .setPositiveButton(R.string.general_ok_btn_label) { _, _ ->
                fetchPhotos()
            }
            .show()
    }

    // tips interaction
    internal fun onTextExpandedClick(tipId: Int) {
        Timber.d("onTextExpandedClick $tipId")
        // Opens the full tips list with the expanded tip selected.
        onShowAllTipsClick(tipId)
    }

    internal fun onPersonClick(tip: Tip) {
        Timber.d("onPersonClick")
        // The user's own tips lead to their profile screen; other tips lead to the author's
        // profile by personId.
        val action = if (tip.isUserTips) {
            TipsFragmentDirections.actionToUserProfileFragment()
        } else {
            TipsFragmentDirections.actionToPersonProfileFragment(tip.personId)
        }

        findNavController().navigateSafe(action)
    }

    private fun onShowAllTipsClick(selectedTipId: Int? = null) {
        Timber.d("onShowAllTipsClick")
        // Both the place and the tip count must have loaded, or nothing happens.
        val place = placeVM.place ?: return
        val totalCount = tipsVM.tipsCount ?: return
        val action = if (selectedTipId == null) {
            // The analytics event is sent only for the plain "more tips" button, not when a single
            // tip is expanded.
            analytics.trackEvent("reviews_screen", "place")
            PlaceDetailsFragmentDirections.actionToTips(place.id, Tip.Type.PLACE, totalCount)
        } else {
            PlaceDetailsFragmentDirections.actionToTips(
                place.id,
                Tip.Type.PLACE,
                totalCount,
                selectedTipId,
            )
        }
        findNavController().navigateSafe(action)
    }

    // render ui
    private fun renderPlace(place: Place) {
        Timber.d("renderPlace")
        val locale = Locale.getDefault()
        binding
            ?.header
            ?.acceleratorView
            ?.setupAccelerator(place.accelerator)
        // Posted so that the image view is measured before the resizer picks a URL for its size.
        // The binding is checked again because the view may be destroyed by then.
        binding?.placeDetailsFeatureImage?.post {
            binding?.apply {
                val url = resizer.getUrlForView(place.image, placeDetailsFeatureImage)
                GlideApp.with(this@PlaceDetailsFragment)
                    .load(url)
                    .placeholder(R.drawable.bg_place_placeholder_big)
                    .transition(GenericTransitionOptions.withNoTransition())
                    .into(placeDetailsFeatureImage)
            }
        }
        // The same title goes into the expanded header and the collapsed toolbar, which the offset
        // listener swaps between.
        val title = place.mainName(locale)
        binding?.header?.placeTitleMainTv?.text = title
        binding?.placeDetailsToolbarTitle?.text = title
        binding?.header?.placeTitleSecondaryTv?.text = place.secondaryName(locale)
        showRating(place)
        binding?.header?.placeSubcategoryTv?.text = place.displaySubcategoryName(locale)
        binding?.header?.placePriceTv?.text =
            place.priceLevel.displayPriceLevel(
                requireContext(),
                android.R.color.white,
                R.color.white_50_alpha,
            )
        // Stays null when the place has no working week.
        binding
            ?.header
            ?.placeOpenLabelTv
            ?.text =
            place.workingWeek?.displayOpenNowLabel(
                requireContext(),
                R.string.place_details_open_label,
                R.string.place_details_closed_label,
            )
        binding
            ?.address
            ?.addressTv
            ?.text =
            addressFormatter.format(
                place.addressStreetNumber,
                place.addressRoute,
                place.addressDistrict,
                place.addressCity,
                place.addressCountry,
            )
        // The call button is enabled only when the place has a phone number.
        binding?.address?.callBtn?.post { binding?.address?.callBtn?.isEnabled = place.phone != null }
        // The subsections below rebuild their views or adapters each time a place state arrives.
        renderContactsList(place)
        renderStaticMapView(place)
        renderWorkingDays(place)
        renderTags(place.tags)
        renderAmenities(place.amenities)
    }

    private fun showRating(place: Place) {
        Timber.d("showRating")
        // With ratingCount 0 the bar is hidden and a no-ratings label is shown. Otherwise the
        // average is formatted to one decimal in the default locale, for example 4.26 becomes
        // "4.3".
        val hasRating = place.ratingCount > 0
        binding?.header?.placeRatingBar?.isVisible = hasRating
        if (hasRating) {
            val rating = place.averageRating
            binding?.header?.placeRatingTv?.text = String.format("%.1f", rating)
            binding?.header?.placeRatingBar?.rating = rating
        } else {
            binding?.header?.placeRatingTv?.text = getString(R.string.place_details_no_ratings_label)
        }
    }

    private fun fetchAllInfo() {
        // Retry path. It repeats the place fetch and both fetch groups, unlike onCreate, which
        // fetches each group once.
        Timber.d("fetchAllInfo")
        placeVM.fetch(FetchId.create(args.placeId))
        fetchOnCreateFragment()
        fetchOnCreateView()
    }

    private fun fetchOnCreateFragment() {
        Timber.d("fetchOnCreateFragment")
        // The rating is always fetched. Questions and check-in state are fetched only for a
        // signed-in user.
        ratingVM.fetch(args.placeId)
        if (isUserSignedIn) {
            questionsVM.fetchUnanswered(args.placeId)
            checkInsVM.fetch(args.placeId)
        }
    }

    private fun fetchOnCreateView() {
        Timber.d("fetchOnCreateView")
        fetchTips()
        fetchPhotos()
    }

    private fun fetchPhotos() {
        // Asks for at most LIST_PREVIEW_SIZE items; the full list is on another screen.
        photosVM.fetch(args.placeId, LIST_PREVIEW_SIZE)
    }

    private fun fetchTips() {
        tipsVM.fetch(args.placeId, LIST_PREVIEW_SIZE)
    }

    private fun renderWorkingDays(place: Place) {
        Timber.d("renderWorkingDays")
        // The adapter is rebuilt for each place, and the section is hidden when it has no rows.
        val adapter = PlaceWorkingDaysAdapter(
            requireActivity(),
            place,
            timeFormatter,
        )
        binding?.openHoursGroup?.placeWorkingDaysRecyclerView?.adapter = adapter
        binding?.openHoursGroup?.root?.isVisible = adapter.itemCount > 0
    }

    private fun renderStaticMapView(place: Place) {
        Timber.d("renderStaticMapView")
        // Posted so that the image view's measured width and height can be used for the static map
        // URL.
        binding?.address?.staticMapIv?.post {
            binding?.apply {
                val url = mapsHelper.buildStaticMapUrl(
                    address.staticMapIv.measuredWidth,
                    address.staticMapIv.measuredHeight,
                    place.location,
                )
                GlideApp.with(this@PlaceDetailsFragment)
                    .load(url)
                    .transition(GenericTransitionOptions.withNoTransition())
                    .into(address.staticMapIv)
            }
        }
    }

    private fun renderRating(rating: Int?) {
        Timber.d("renderRating")
        // A null rating clears the bar to zero stars.
        binding?.rating?.ratingBar?.rating = rating?.toFloat() ?: 0f
    }

    private fun renderContactsList(place: Place) {
        Timber.d("renderContactsList")
        // The divider is added only once, because renderContactsList runs on every place emission
        // and would otherwise stack dividers.
        if (binding?.contactsGroup?.contactsRv?.itemDecorationCount == 0) {
            binding?.contactsGroup?.contactsRv?.addItemDecoration(DividerItemDecoration(requireActivity()))
        }
        // Contact rows call back into showDial and openLink.
        val adapter = ContactsAdapter(
            place,
            ::showDial,
            ::openLink,
            phoneHelper,
        )
        binding?.contactsGroup?.contactsRv?.adapter = adapter
        binding?.contactsGroup?.root?.isVisible = adapter.itemCount > 0
    }

    private fun renderTags(placeTags: List<Tag>) {
        Timber.d("renderTags")
        binding?.apply {
            // The chip group is cleared on every render so that repeated place states do not
            // duplicate tags.
            tagsGroup.tagsChipGroup.removeAllViews()
            tagsGroup.root.isVisible = placeTags.isNotEmpty()
            if (placeTags.isNotEmpty()) {
                val inflater = LayoutInflater.from(context)
                placeTags.forEach { tag ->
                    val tv = inflater.inflate(
                        R.layout.item_tag,
                        tagsGroup.tagsChipGroup,
                        false,
                    ) as TextView
                    tv.text = getString(R.string.general_tag_label, tag.displayName())
                    // The Tag object rides on the view so that onTagClick can recover it.
                    tv.tag = tag
                    tv.setSafeOnClickListener(this@PlaceDetailsFragment::onTagClick)
                    tagsGroup.tagsChipGroup.addView(tv)
                }
            }
        }
    }

    private fun renderAmenities(placeAmenities: List<Tag>) {
        Timber.d("renderAmenities")
        binding
            ?.amenitiesGroup
            ?.amenitiesContainer
            ?.removeAllViews()
        val isVisible = placeAmenities.isNotEmpty()
        binding
            ?.amenitiesGroup
            ?.root
            ?.isVisible = isVisible
        if (isVisible) {
            binding?.apply {
                val inflater = LayoutInflater.from(context)
                placeAmenities.forEach { tag ->
                    val tv = inflater.inflate(
                        R.layout.view_amenity,
                        amenitiesGroup.amenitiesContainer,
                        false,
                    ) as TextView
                    tv.text = tag.displayName()
                    amenitiesGroup.amenitiesContainer.addView(tv)
                }
            }
        }
    }

    private fun showTipsList(tips: List<Tip>?, tipsTotal: Int?) {
        Timber.d("showTipsList")
        // The section is hidden for a null or empty list. The label shows the total count, so it
        // can show 42 while 5 previews are listed.
        val isVisible = !tips.isNullOrEmpty()
        binding?.placeTipsGroup?.root?.isVisible = isVisible
        if (isVisible) {
            binding?.placeTipsGroup?.tipsLabel?.text = getString(R.string.place_details_tips_label, tipsTotal)
            binding?.placeTipsGroup?.moreTipsBtn?.text = getString(R.string.place_details_more_tips_btn_label)
            binding?.apply {
                // The cast depends on setupTipsSection having installed the adapter.
                val tipsAdapter = placeTipsGroup.tipsRecyclerView.adapter as TipsPreviewAdapter
                tipsAdapter.submitList(tips)
            }
        }
    }

    private fun updateCheckInState(isCheckIn: Boolean?) {
        Timber.d("updateCheckInState")
        // A null state leaves the spinner and the label unchanged.
        if (isCheckIn == null) return
        binding?.placeCheckInLoadingBtn?.hideLoading()
        binding?.placeCheckInLoadingBtn?.setText(
            if (isCheckIn) {
                R.string.place_details_uncheck_in_btn_label
            } else {
                R.string.place_details_check_in_btn_label
            },
        )
    }

    private fun showPhotosList(model: PhotosPreviewViewModel.Model?) {
        // Visible only when the model exists and totalCount is above 0; an empty list with a
        // positive total still counts as visible.
        val isVisible = model != null && model.totalCount > 0
        Timber.d("showPhotosList $isVisible")
        binding?.apply {
            arrayOf(photos.morePhotosBtn, photos.photosRecyclerView, photos.photosLabel)
                .setInvisible(!isVisible)
            // The no-photo container is toggled opposite to the list, label and more button.
            photos.photosNoPhotoContainer.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
            val adapter = photos.photosRecyclerView.adapter as PhotosAdapter
            val list = if (isVisible) {
                // isVisible being true implies that the model is non-null.
                photos.photosLabel.text = getString(R.string.place_details_photos_label, model!!.totalCount)
                model.list
            } else {
                null
            }
            // Submitting null clears the adapter when nothing is visible.
            adapter.submitList(list)
        }
    }

    private fun setupPhotosSection() {
        Timber.d("setupTipsAdapter")
        // Fixed-size preview cells; taps open the viewer at the tapped index through onPhotoClick.
        val photosAdapter = PhotosAdapter(
            PhotoVH.Type.FIX_SIZED,
            GlideApp.with(this),
            resizer,
            ::onPhotoClick,
        )
        binding?.photos?.photosRecyclerView?.adapter = photosAdapter
        binding
            ?.photos
            ?.photosEmptyTv
            ?.text = resources.getString(R.string.place_details_add_photo_empty_label)
    }

    private fun setupQuestionsSection() {
        Timber.d("setupQuestionsSection")
        binding
            ?.questionnaireGroup
            ?.placeDetailsAnswerQuestionsBtn
            ?.setOnClickListener {
                if (isUserSignedIn) {
                    // Does nothing while the questions have not loaded. The dialog is hosted in
                    // the child fragment manager.
                    questionsVM.questions?.let { questions ->
                        QuestionsDialogFragment.getInstance(args.placeId, questions)
                            .show(childFragmentManager, null)
                    }
                } else {
                    showLoginDialog()
                }
            }
    }

    private fun setupTipsSection() {
        Timber.d("setupTipsAdapter")
        // The adapter routes every tip action back into this fragment's handlers.
        val tipsAdapter = TipsPreviewAdapter(
            GlideApp.with(this),
            nameFormatter,
            dateTimeFormatter,
            resizer,
            ::onTipUpVoteClick,
            ::onDeleteClick,
            ::onTipReportSpamClick,
            ::onTipReportInappropriateClick,
            ::onPersonClick,
            ::onTextExpandedClick,
        )
        binding?.placeTipsGroup?.tipsRecyclerView?.adapter = tipsAdapter
    }

    private fun setupRateSection() {
        Timber.d("setupRateSection")
        binding?.rating?.ratingTitleTv?.text = getString(R.string.place_details_rate_title)
        binding?.rating?.ratingDescriptionTv?.text = getString(R.string.place_details_rate_text)
        // The listener also fires for programmatic changes such as renderRating, so only user
        // changes are acted on.
        binding?.rating?.ratingBar?.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, isUserRate ->
                if (isUserRate) {
                    // Signed-out users and a zero rating both get the stored rating redrawn. Only
                    // a positive rating is sent, truncated with toInt, so a 3.5 from the bar
                    // becomes 3.
                    val isZeroRating = rating == 0f
                    if (!isUserSignedIn) {
                        renderRating(ratingVM.rating)
                        showLoginDialog()
                    } else if (isZeroRating) {
                        renderRating(ratingVM.rating)
                    } else {
                        ratePlace(rating.toInt())
                    }
                }
            }
    }

    private fun setupScreenButtons() {
        Timber.d("setupScreenButtons")
        binding
            ?.address
            ?.directionsBtn
            ?.setOnClickListener { showDirectionToPlace() }
        binding
            ?.address
            ?.callBtn
            ?.setOnClickListener { onMainCallButtonClick() }
        binding
            ?.placeTipsGroup
            ?.moreTipsBtn
            ?.setOnClickListener { onShowAllTipsClick() }
        binding
            ?.placeWriteReviewBtn
            ?.setOnClickListener { onPostReviewClick() }
        binding
            ?.photos
            ?.addPhotoBtn
            ?.setOnClickListener { onAddPhotoClick(false) }
        binding
            ?.photos
            ?.morePhotosBtn
            ?.setOnClickListener { onShowAllPhotoClick() }
        // The map image and the check-in button use the safe click listener.
        binding?.address?.staticMapIv?.setSafeOnClickListener { onMapClick() }
        binding?.placeCheckInLoadingBtn?.setSafeOnClickListener { onCheckInClick() }
        binding
            ?.placeDetailsConnectionError
            ?.setRetryListener { fetchAllInfo() }
    }

    private fun setupToolbar() {
        Timber.d("setupToolbar")
        // Menu clicks are dispatched by item id. The listener always returns true, consuming any
        // item.
        binding?.placeDetailsTintingToolbar?.inflateMenu(R.menu.place_menu)
        binding?.placeDetailsTintingToolbar?.setNavigationOnClickListener { findNavController().navigateUp() }
        binding?.placeDetailsTintingToolbar?.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.place_menu_item_share -> onShareClick()
                R.id.place_menu_item_add_photo -> onAddPhotoClick(true)
                R.id.place_menu_item_bookmark -> onBookmarkClick()
                R.id.place_menu_item_report -> onReportClick()
            }
            true
        }
        // Added here and removed in onDestroyView.
        binding?.placeDetailsAppBar?.addOnOffsetChangedListener(onOffsetChangedListener)
    }

    private fun onCollapsedToolbar() {
        Timber.d("onCollapsedToolbar")
        // Collapsed state: accent icons, header info hidden and toolbar title shown.
        // onExpandedToolbar reverses each of these.
        binding?.placeDetailsTintingToolbar?.iconTint = accentColor
        binding?.header?.placeDetailsHeaderInfo?.isVisible = false
        binding?.placeDetailsToolbarTitle?.isVisible = true
    }

    private fun onExpandedToolbar() {
        Timber.d("onExpandedToolbar")
        binding?.placeDetailsTintingToolbar?.iconTint = whiteColor
        binding?.header?.placeDetailsHeaderInfo?.isVisible = true
        binding?.placeDetailsToolbarTitle?.isVisible = false
    }

    private fun savePhoto(imagePath: String) {
        Timber.d("savePhoto")
        // The dialog stays up until handleSavePhotoActionResult dismisses it.
        showProgressDialog()
        photosVM.postPhoto(args.placeId, imagePath).observe(viewLifecycleOwner) { resState ->
            handleSavePhotoActionResult(resState)
        }
    }

    private fun trackPhotoAnalytics() {
        // Reports whether the add started from the top menu or the photos section, as set in
        // onAddPhotoClick.
        val from = if (isAddPhotoFromTopMenu) "details_top_menu" else "photos_section"
        analytics.trackEvent("photo_add", "place", from)
    }

    private fun showDirectionToPlace() {
        Timber.d("showDirectionToPlace")
        // The external maps intent is started only once the place has loaded. The event below is
        // tracked either way.
        placeVM.place?.let {
            val action = mapsHelper.buildExternalMapsIntent(it.location.latitude, it.location.longitude)
            resolveAndStartIntent(action)
        }
        analytics.trackEvent("directions", "place")
    }

    private fun trackTipVoteAnalytics(liked: Boolean) {
        // Callers here pass only true, so "like" is the event that is sent.
        val position = if (liked) "like" else "dislike"
        analytics.trackEvent(position, "place", "review")
    }

    private fun createCheckIn() {
        Timber.d("createCheckIn")
        checkInsVM.createCheckIn(args.placeId).observe(viewLifecycleOwner) { resState ->
            handleActionResult(resState, getString(R.string.place_details_check_in_success_msg))
            // The check-in event is tracked only when the result is non-null.
            if (resState.result != null) {
                analytics.trackEvent("check_in", "place")
            }
        }
    }

    private fun deleteCheckIn() {
        Timber.d("deleteCheckIn")
        // Called from the confirmation dialog's positive button.
        checkInsVM.deleteCheckIn(args.placeId).observe(viewLifecycleOwner) { resState ->
            handleActionResult(resState, getString(R.string.general_deleted_successfully))
        }
    }

    private fun getDeleteCheckInDialogView(): View {
        // A dialog-local binding that shadows the fragment's binding field.
        val binding = DialogDeleteCheckInBinding.inflate(layoutInflater)
        binding.deleteCheckInConfirmMsgTv.text = getDeleteCheckingConfirmationMessage()
        return binding.root
    }

    private fun getDeleteCheckingConfirmationMessage(): String {
        // Falls back to an empty name when the place has not loaded.
        val name = placeVM.place?.mainName(Locale.getDefault()).orEmpty()
        return getString(R.string.place_details_check_in_confirm_delete_msg, name)
    }

    companion object {
        /**
         * Both the tips and photos previews request this many items.
         */
        private const val LIST_PREVIEW_SIZE = 5
        /**
         * Request code matched in onActivityResult to recognise the photo picker's result.
         */
        private const val PHOTO_SELECTOR_REQUEST_CODE = 333
        /**
         * Location request code checked in onLocationResult for tag searches.
         */
        private const val TAG_SELECTION = 1
    }
}
