/*
 * Shows the details screen for one event or experience, chosen by args.viewMode, and lets the user
 * attend, rate, review, bookmark, share, buy tickets, add photos and open related content. Data
 * comes from several view models: some fetches start in onCreate, some in onCreateView, and
 * onActivityCreated observes each resState LiveData with viewLifecycleOwner. The handle*State
 * methods turn those results into view changes and error messages. User actions either navigate
 * through generated Directions, start external intents, or call view-model actions whose returned
 * LiveData is observed for the outcome. The binding exists only from onCreateView on, so adapters,
 * listeners and observers are wired after it, and the app-bar listener and WebView are released in
 * onDestroyView.
 */
package com.alrotec.presenter.event.details

import timber.log.Timber
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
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
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.appbar.AppBarLayout
import com.alrotec.R
import com.alrotec.databinding.FrgEventDetailsBinding
import com.alrotec.databinding.FrgEventDetailsOrganizerBinding
import com.alrotec.domain.event.model.Amenity
import com.alrotec.domain.event.model.Attendance
import com.alrotec.domain.event.model.AttendanceV2
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.event.model.EventCity
import com.alrotec.domain.event.model.EventSmall
import com.alrotec.domain.event.model.Organizer
import com.alrotec.domain.event.model.Place
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.general.model.FetchId
import com.alrotec.domain.general.model.Location
import com.alrotec.domain.general.phone.PhoneNumberHelper
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.photo.exception.ImageFileTooBigException
import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.stats.StatsRecord
import com.alrotec.domain.stats.Type
import com.alrotec.domain.tag.Tag
import com.alrotec.domain.tip.model.Tip
import com.alrotec.presenter.analytics.clearTrackScreen
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.contacts.ContactsAdapter
import com.alrotec.presenter.event.extension.displayAudience
import com.alrotec.presenter.event.extension.displayCategory
import com.alrotec.presenter.event.extension.displayDate
import com.alrotec.presenter.event.extension.displayDescription
import com.alrotec.presenter.event.extension.displayName
import com.alrotec.presenter.event.extension.displayPlace
import com.alrotec.presenter.event.extension.displayPrice
import com.alrotec.presenter.event.extension.displayRating
import com.alrotec.presenter.event.extension.displaySecondaryName
import com.alrotec.presenter.event.extension.displayTime
import com.alrotec.presenter.event.extension.isExpired
import com.alrotec.presenter.event.general.EventSearchInput
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.event.home.list.adapter.EventViewMode.EVENT
import com.alrotec.presenter.event.home.list.adapter.EventViewMode.EXPERIENCE
import com.alrotec.presenter.event.listsmall.EventsSmallAdapter
import com.alrotec.presenter.general.CalendarHelper
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.VideoEnabledWebChromeClient
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.isValidWebUrl
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.resolveAndStartIntent
import com.alrotec.presenter.general.extension.setInvisible
import com.alrotec.presenter.general.extension.setVisible
import com.alrotec.presenter.general.extension.showConnectionError
import com.alrotec.presenter.general.extension.showUnknownError
import com.alrotec.presenter.general.formatter.AddressFormatter
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.itemdecoration.DividerItemDecoration
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.general.maps.MapsHelper
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.general.photo.PhotoSelectorActivity
import com.alrotec.presenter.map.From
import com.alrotec.presenter.personallist.adapter.PersonalListType
import com.alrotec.presenter.personallist.create.PersonalListMode
import com.alrotec.presenter.personlist.PersonListType
import com.alrotec.presenter.photo.adapter.PhotosAdapter
import com.alrotec.presenter.photo.viewholder.PhotoVH
import com.alrotec.presenter.photo.viewmodel.PhotosPreviewViewModel
import com.alrotec.presenter.tag.displayName
import com.alrotec.presenter.tips.post.PostTipFrom
import com.alrotec.presenter.tips.preview.TipsPreviewViewModel
import com.alrotec.presenter.tips.preview.adapter.TipsPreviewAdapter
import org.threeten.bp.ZonedDateTime
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Sign-in state, analytics, statistics, userLocalSource and the dialog helpers are used here but
 * not declared in this class; onBackFromAuthWithUser is the WafyFragment hook that runs when the
 * user comes back from signing in.
 */
class EventDetailsFragment : WafyFragment() {

    /**
     * Assigned in onCreateView and read by every setup, render and handler method, so none of them
     * may run before the view has been inflated.
     */
    private lateinit var binding: FrgEventDetailsBinding

    /**
     * Supplies eventId, viewMode and an optional preloaded event; viewMode stays fixed for the
     * fragment's life, so each when on it always picks the same branch.
     */
    private val args: EventDetailsFragmentArgs by navArgs()

    private val resizer: ImageResizer by inject()
    private val eventDateTimeFormatter: EventDateTimeFormatter by inject()
    private val mapsHelper: MapsHelper by inject()
    private val addressFormatter: AddressFormatter by inject()
    private val phoneHelper: PhoneNumberHelper by inject()
    private val calendarHelper: CalendarHelper by inject()

    private val eventsVM: EventViewModel by viewModel()
    private val attendanceVM: EventAttendanceViewModel by viewModel()
    private val myAttendanceVM: EventMyAttendanceViewModel by viewModel()

    /**
     * Two separately qualified instances let event and experience tips keep separate state;
     * callers use tipsViewModel, never these fields directly.
     */
    private val tipsVM: TipsPreviewViewModel by viewModel(named("EVENT_TIPS_PREVIEW_VIEW_MODEL"))
    private val experienceTipsVM: TipsPreviewViewModel by viewModel(named("EXPERIENCE_TIPS_PREVIEW_VIEW_MODEL"))
    /**
     * Recomputed on every read, but it always yields the same instance because args.viewMode does
     * not change, so fetch and observe reach the same view model.
     */
    private val tipsViewModel: TipsPreviewViewModel
        get() = when (args.viewMode) {
            EVENT -> tipsVM
            EXPERIENCE -> experienceTipsVM
        }

    private val photosVM: PhotosPreviewViewModel by viewModel(named("EVENT_PHOTO_PREVIEW_VIEW_MODEL"))
    private val experiencePhotosVM: PhotosPreviewViewModel by viewModel(named("EXPERIENCE_PHOTO_PREVIEW_VIEW_MODEL"))
    /**
     * Chooses the photos view model by mode in the same way as tipsViewModel, so fetching, posting
     * and observing photos all share one instance.
     */
    private val photosViewModel: PhotosPreviewViewModel
        get() = when (args.viewMode) {
            EVENT -> photosVM
            EXPERIENCE -> experiencePhotosVM
        }

    private val bookmarkVM: EventBookmarkViewModel by viewModel()
    private val ratingVM: EventRatingViewModel by viewModel()

    private val dateTimeFormatter: DateTimeFormatter by inject()
    private val nameFormatter: NameFormatter by inject()

    /**
     * Lazy because resolving a color needs a context, which exists only once the fragment is
     * attached; the first read happens in a toolbar callback after that.
     */
    private val whiteColor: Int by lazy { ContextCompat.getColor(requireContext(), android.R.color.white) }
    private val accentColor: Int by lazy { ContextCompat.getColor(requireContext(), R.color.colorAccent) }
    /**
     * Read from a dimension resource, so the value is in pixels, the same unit as the toolbar
     * height and the offset it is compared with.
     */
    private val scrimVisibleHeightTrigger: Float by lazy {
        resources.getDimension(R.dimen.scrim_visible_height_trigger)
    }

    // Switches the toolbar look once the collapsing header shrinks below the scrim trigger height.
    private val onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        if (binding.eventDetailsCollapsingToolbar.height + verticalOffset < scrimVisibleHeightTrigger) {
            // verticalOffset is 0 when fully expanded and grows more negative while collapsing;
            // e.g. with height 600 and trigger 200, an offset of -450 leaves 150 visible, so the
            // toolbar switches to the collapsed look.
            onCollapsedToolbar()
        } else {
            onExpandedToolbar()
        }
    }

    /**
     * Runs once per fragment instance, not on each view re-creation, so the event, attendance,
     * bookmark and rating fetches start only once; they touch view models only, since no binding
     * exists yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initEvent()
        fetchOnCreateFragment()
    }

    /**
     * The tips, photos and own-attendance fetches run every time the view is created, so returning
     * from the back stack refreshes them while the onCreate fetches are not repeated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")

        fetchOnCreateView()

        binding = FrgEventDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The setup calls must come before the observers: handlers cast the RecyclerView adapters and
     * look up the toolbar menu item, so both have to be in place when LiveData hands over its
     * cached value on observe.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Timber.d("onActivityCreated")
        super.onActivityCreated(savedInstanceState)

        setupToolbar()
        setupButtons()
        setupTipsSection()
        setupPhotosSection()
        setupRelatedEventsSection()
        setupRateSection()
        initWebView()

        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed
        // and adds them again on the next onActivityCreated, so each view gets one set only.
        eventsVM.resState.observe(viewLifecycleOwner, Observer { handleEventState(it) })
        attendanceVM.resState.observe(viewLifecycleOwner, Observer { handleAttendanceState(it) })
        tipsViewModel.resState.observe(viewLifecycleOwner, Observer { handleTipsState(it) })
        photosViewModel.resState.observe(viewLifecycleOwner, Observer { handlePhotosState(it) })
        bookmarkVM.resState.observe(viewLifecycleOwner, Observer { handleBookmarksState(it) })
        // A null rating state is dropped here, so handleRatingState only ever receives a non-null
        // value.
        ratingVM.resState.observe(viewLifecycleOwner, Observer { it?.let(::handleRatingState) })

        // Paired with clearTrackScreen in onDestroyView, so the screen counts as tracked only
        // while this view exists.
        analytics.trackScreen(requireActivity(), "Event details")
    }

    /**
     * The listener field outlives the view, so it is removed from the app bar; the WebView is
     * destroyed and the chrome client reference dropped, so neither keeps the old view tree.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("onDestroyView")

        binding.eventDetailsAppBar.removeOnOffsetChangedListener(onOffsetChangedListener)
        analytics.clearTrackScreen(requireActivity())
        binding.adsUrlWebView.destroy()
        webChromeClient = null
    }

    /**
     * Re-enables the attend button, which may have been disabled for a signed-out user on an
     * expired event, then refetches the data that depends on the user.
     */
    override fun onBackFromAuthWithUser() {
        super.onBackFromAuthWithUser()

        binding.eventDetailsIWantToGoBtn.isEnabled = true

        fetchSignedUserData()
        fetchTips()
        fetchPhotos()
        bookmarkVM.fetch(args.eventId, args.viewMode)
        ratingVM.fetch(args.eventId, args.viewMode)
    }

    /**
     * Retry path from the connection error view: refetches the event and then repeats both fetch
     * groups that the normal lifecycle would run.
     */
    private fun fetchAllData() {
        Timber.d("fetchAllData")

        eventsVM.fetch(FetchId.create(args.eventId), args.viewMode)
        fetchOnCreateFragment()
        fetchOnCreateView()
    }

    /**
     * Attendance, bookmark and rating fetches that need to start only once per fragment instance;
     * onBackFromAuthWithUser repeats bookmark and rating after a sign-in.
     */
    private fun fetchOnCreateFragment() {
        Timber.d("fetchOnCreateFragment")

        attendanceVM.fetch(args.eventId, args.viewMode)
        bookmarkVM.fetch(args.eventId, args.viewMode)
        ratingVM.fetch(args.eventId, args.viewMode)
    }

    private fun fetchOnCreateView() {
        fetchTips()
        fetchPhotos()

        // Own-attendance data exists only for a signed-in user, so a signed-out user starts no
        // such fetch here.
        if (isUserSignedIn) {
            fetchSignedUserData()
        }
    }

    private fun fetchTips() {
        // Asks for at most LIST_PREVIEW_SIZE (5) tips; the total count that comes back drives the
        // label and the full-list screen.
        tipsViewModel.fetch(args.eventId, LIST_PREVIEW_SIZE)
    }

    private fun fetchPhotos() {
        photosViewModel.fetch(args.eventId, LIST_PREVIEW_SIZE)
    }

    private fun fetchSignedUserData() {
        myAttendanceVM.fetch(args.eventId, args.viewMode)
    }

    /**
     * Fixed-size photo items; taps go to onPhotoClick, and the empty label text depends on whether
     * an event or an experience is shown.
     */
    private fun setupPhotosSection() {
        Timber.d("setupTipsAdapter")

        // The adapter is cast back to PhotosAdapter in showPhotosList, so replacing it with
        // another type would throw a ClassCastException there.
        val fixSizeAdapter = PhotosAdapter(PhotoVH.Type.FIX_SIZED, GlideApp.with(this), resizer, ::onPhotoClick)

        binding.photos.photosRecyclerView.adapter = fixSizeAdapter

        binding.photos.photosEmptyTv.text = when (args.viewMode) {
            EVENT -> resources.getString(R.string.event_details_add_photo_empty_label)
            EXPERIENCE -> resources.getString(R.string.experience_details_add_photo_empty_label)
        }
    }

    /**
     * The list is filled later by renderRelatedEvents, which casts this adapter to
     * EventsSmallAdapter.
     */
    private fun setupRelatedEventsSection() {
        Timber.d("setupRelatedEventsSection")

        val adapter = EventsSmallAdapter(GlideApp.with(this), resizer, eventDateTimeFormatter, ::onRelatedEventClick)
        binding.eventDetailsRelatedEventsGroup.eventDetailsRelatedEventsRv.adapter = adapter
    }

    private fun setupTipsSection() {
        Timber.d("setupTipsAdapter")

        // The callbacks are passed by position, so their order has to match the TipsPreviewAdapter
        // constructor; showTipsList casts the adapter back to TipsPreviewAdapter.
        val adapter = TipsPreviewAdapter(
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
        binding.eventTipsGroup.tipsRecyclerView.adapter = adapter
    }

    /**
     * Sets mode-dependent texts and connects the rating bar so that only user changes reach
     * ratingVM.
     */
    private fun setupRateSection() {
        Timber.d("setupRateSection")

        binding.rating.ratingTitleTv.text = getString(
            when (args.viewMode) {
                EVENT -> R.string.event_details_rate_title
                EXPERIENCE -> R.string.experience_details_rate_title
            }
        )
        binding.rating.ratingDescriptionTv.text = getString(
            when (args.viewMode) {
                EVENT -> R.string.event_details_rate_description
                EXPERIENCE -> R.string.experience_details_rate_description
            }
        )
        // Writing the rating in code through renderRating reports isUserChange false, so that
        // write does not loop back into a new rate request.
        binding.rating.ratingBar.setOnRatingBarChangeListener { _, rating, isUserChange ->
            val isRemove = rating == 0f
            when {
                isUserChange.not() -> Unit // react only to user actions
                // A signed-out user cannot rate, so the bar is put back to the stored value before
                // the login dialog is shown.
                isUserSignedIn.not() -> {
                    renderRating(ratingVM.rating)
                    showLoginDialog()
                }
                // Clearing to zero is not sent anywhere; the bar goes back to the stored rating.
                // Other values are truncated by toInt, e.g. 3.5 becomes 3.
                isRemove -> renderRating(ratingVM.rating)
                else -> ratePlace(rating.toInt())
            }
        }
    }

    /**
     * The menu has to be inflated here because handleBookmarksState looks up the bookmark item in
     * it; the listener returns true for every item, so all menu clicks count as handled.
     */
    private fun setupToolbar() {
        Timber.d("setupToolbar")

        binding.eventDetailsTintingToolbar.inflateMenu(R.menu.event_menu)
        binding.eventDetailsTintingToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.eventDetailsAppBar.addOnOffsetChangedListener(onOffsetChangedListener)

        binding.eventDetailsTintingToolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.event_menu_item_share -> onShareClick()
                R.id.event_menu_item_write_review -> onWriteReviewClick(fromTopMenu = true)
                R.id.event_menu_item_add_photo -> onAddPhotoClick(fromTopMenu = true)
                R.id.event_menu_item_bookmark -> onBookmarkClick()
            }
            true
        }
    }

    /**
     * Collapsed state: accent-tinted icons on the light bar, the big header hidden, and the title
     * shown in the toolbar.
     */
    private fun onCollapsedToolbar() {
        Timber.d("onCollapsedToolbar")
        binding.eventDetailsTintingToolbar.iconTint = accentColor
        binding.header.eventDetailsHeaderRoot.visibility = View.GONE
        binding.eventDetailsToolbarTitleTv.visibility = View.VISIBLE
    }

    /**
     * Expanded state: the reverse of onCollapsedToolbar, with white icons over the header image
     * and no toolbar title.
     */
    private fun onExpandedToolbar() {
        Timber.d("onExpandedToolbar")
        binding.eventDetailsTintingToolbar.iconTint = whiteColor
        binding.header.eventDetailsHeaderRoot.visibility = View.VISIBLE
        binding.eventDetailsToolbarTitleTv.visibility = View.GONE
    }

    /**
     * Wires static buttons once per view; the retry listener runs fetchAllData, and the rest route
     * to the on*Click handlers below.
     */
    private fun setupButtons() {
        binding.address.directionsBtn.setOnClickListener { showDirectionToPlace() }
        binding.address.callBtn.setOnClickListener { onMainCallButtonClick() }

        binding.eventDetailsConnectionError.setRetryListener { fetchAllData() }
        binding.address.staticMapIv.setSafeOnClickListener { onMapClick() }

        binding.eventDetailsIWantToGoBtn.setSafeOnClickListener { onAttendButtonClick() }
        binding.eventDetailsAddToCalendarBtn.setSafeOnClickListener { onAddToCalendarButtonClick() }

        binding.eventTipsGroup.moreTipsBtn.setOnClickListener { onShowAllTipsClick() }
        binding.eventDetailsBuyTicketsBtn.setSafeOnClickListener { onBuyTicketsButtonClick() }

        binding.placeInfo.eventDetailsPlaceInfoRoot.setSafeOnClickListener { onPlaceInfoSectionClick() }
        binding.photos.addPhotoBtn.setOnClickListener { onAddPhotoClick(false) }
        binding.photos.morePhotosBtn.setOnClickListener { onShowAllPhotoClick() }
        binding.attendees.eventDetailsAttendeesRoot.setOnClickListener { onAttendeesSectionClick() }

        binding.eventDetailsWriteReviewBtn.setOnClickListener { onWriteReviewClick(false) }
    }

    /**
     * Banner WebView with JavaScript enabled: EventWebViewClient takes over every link followed
     * inside it, and the chrome client supports fullscreen video through onVideoFullScreen.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.adsUrlWebView.settings.javaScriptEnabled = true
        binding.adsUrlWebView.isHorizontalScrollBarEnabled = false
        binding.adsUrlWebView.isVerticalScrollBarEnabled = false
        binding.adsUrlWebView.webViewClient = EventWebViewClient()
        binding.adsUrlWebView.webChromeClient = VideoEnabledWebChromeClient(
            binding.eventCoordinatorLayout,
            binding.eventFullscreenVideoView,
            ::onVideoFullScreen,
        ).also {
            // Keeps a reference to the chrome client until onDestroyView clears it.
            webChromeClient = it
        }
        binding.adsUrlWebView.loadUrl("https://banners.example/banner.html?setID=711834")
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call;
     * Uri.fromParts puts the number in the scheme-specific part of a tel URI.
     */
    fun showDial(formattedNumber: String) {
        Timber.d("showDial")
        resolveAndStartIntent(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", formattedNumber, null)))
    }

    /**
     * Shared by the contacts list and the ticket button; the url is parsed as given and handed to
     * resolveAndStartIntent.
     */
    fun openLink(url: String) {
        Timber.d("openLink")
        resolveAndStartIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Does nothing until the event is loaded; the coordinates come from event.location, and the
     * analytics event is logged only when an intent was built.
     */
    private fun showDirectionToPlace() {
        Timber.d("showDirectionToPlace")
        eventsVM.event?.let { event ->
            val location = event.location
            mapsHelper.buildExternalMapsIntent(location.latitude, location.longitude)
                .let { resolveAndStartIntent(it) }

            analytics.trackEvent("directions", "event")
        }
    }

    /**
     * Dials only when the event has phone data and the helper can format it; a null at either step
     * does nothing.
     */
    private fun onMainCallButtonClick() {
        Timber.d("onMainCallButtonClick")
        eventsVM.event?.phone?.let { phoneNumberData ->
            phoneHelper.formatPhoneNumberData(phoneNumberData)?.let { showDial(it) }
        }
    }

    /**
     * Passes showNoCalendarAppDialog as the second argument of resolveAndStartIntent; the
     * analytics event below is logged even when the event is not loaded yet.
     */
    private fun onAddToCalendarButtonClick() {
        Timber.d("onAddToCalendarButtonClick")
        eventsVM.event?.let { event ->
            resolveAndStartIntent(
                calendarHelper.buildCalendarIntent(
                    event.startDate,
                    event.endDate,
                    event.displayName(),
                    event.displayPlace(),
                    event.displayDescription(),
                ),
                ::showNoCalendarAppDialog,
            )
        }

        analytics.trackEvent("event_add_to_cal")
    }

    /**
     * Opens the in-app map for the event location, tagged as coming from an event; nothing happens
     * before the event loads.
     */
    private fun onMapClick() {
        Timber.d("onMapClick")
        eventsVM.event?.let { event ->
            val action = EventDetailsFragmentDirections.actionToMapFragment(
                event.displayName(),
                event.location,
                From.EVENT,
            )
            findNavController().navigateSafe(action)
            analytics.trackEvent("map", "event")
        }
    }

    /**
     * isAttending is null until updateMyAttendanceState has run for a loaded event; until then a
     * tap by a signed-in user returns and does nothing.
     */
    private fun onAttendButtonClick() {
        Timber.d("onAttendButtonClick")

        if (isUserSignedIn) {
            when (myAttendanceVM.isAttending ?: return) {
                true -> unAttend()
                false -> attend()
            }
        } else {
            showLoginDialog()
        }
    }

    /**
     * Needs attendance data from attendanceVM; with zero attendees there is no list to open, so
     * the tap is ignored.
     */
    private fun onAttendeesSectionClick() {
        val attendance = attendanceVM.attendance ?: return
        if (attendance.totalCount == 0) return

        val listType = when (args.viewMode) {
            EVENT -> PersonListType.EventAttendance(attendance.totalCount, args.eventId)
            EXPERIENCE -> PersonListType.ExperienceAttendance(attendance.totalCount, args.eventId)
        }
        val action = EventDetailsFragmentDirections.actionToAttendeesFragment(listType)
        findNavController().navigateSafe(action)
    }

    /**
     * view.tag holds the Tag set in renderTags; the search input pairs its id with its display
     * name, and leaves the second field null.
     */
    fun onTagClick(view: View) {
        val tag = view.tag as Tag
        val input = EventSearchInput(Pair(tag.id, tag.displayName()), null, args.viewMode)
        findNavController().navigateSafe(EventDetailsFragmentDirections.actionToEventsList(input))
        analytics.trackEvent("tag", "event")
    }

    /**
     * A tip written by the current user opens the user's own profile; any other tip opens the
     * author's profile by personId.
     */
    fun onPersonClick(tip: Tip) {
        Timber.d("onPersonClick")
        val action = when (tip.isUserTips) {
            true -> EventDetailsFragmentDirections.actionToUserProfileFragment()
            false -> EventDetailsFragmentDirections.actionToPersonProfileFragment(tip.personId)
        }
        findNavController().navigateSafe(action)
    }

    /**
     * The position is the tapped photo's index in the current preview list, or -1 if the id is no
     * longer there; the first viewer argument is fixed at 0L.
     */
    fun onPhotoClick(photo: Photo) {
        Timber.d("onPhotoClick")

        val photos = photosViewModel.resState.value?.result?.list ?: emptyList()
        val position = photos.indexOfFirst { it.id == photo.id }
        val photoType = when (args.viewMode) {
            EVENT -> Photo.Type.EVENT
            EXPERIENCE -> Photo.Type.EXPERIENCE
        }

        findNavController().navigateSafe(
            EventDetailsFragmentDirections.actionToPhotosViewer(
                0L,
                args.eventId,
                position,
                photoType,
            )
        )
        analytics.trackEvent("photo_open", "event", "photos_section")
    }

    /**
     * The view model may return null, in which case nothing is observed; a like is tracked only on
     * success and only when the tip did not already carry an upvote.
     */
    fun onTipUpVoteClick(tip: Tip) {
        Timber.d("onTipUpVoteClick")

        if (isUserSignedIn) {
            tipsViewModel.onTipUpVoteClick(tip)?.observe(viewLifecycleOwner) { resState ->
                handleActionResult(resState)
                resState.result?.run {
                    if (tip.userVote?.vote != true) trackTipVoteAnalytics(true)
                }
            }
        } else {
            showLoginDialog()
        }
    }

    /**
     * Mirror of onTipUpVoteClick: tracks a dislike only when the tip did not already carry a
     * downvote.
     */
    private fun onTipDownVoteClick(tip: Tip) {
        Timber.d("onTipDownVoteClick")
        if (isUserSignedIn) {
            tipsViewModel.onTipDownVoteClick(tip)?.observe(viewLifecycleOwner) {
                handleActionResult(it)
                it.result?.run {
                    if (tip.userVote?.vote != false) trackTipVoteAnalytics(false)
                }
            }
        } else {
            showLoginDialog()
        }
    }

    /**
     * No sign-in check here; the outcome is shown through handleActionResult with a
     * reported-successfully message.
     */
    fun onTipReportSpamClick(tip: Tip) {
        Timber.d("onTipReportSpamClick")
        tipsViewModel.reportSpam(tip).observe(viewLifecycleOwner, Observer {
            handleActionResult(it, getString(R.string.general_reported_successfully))
        })
    }

    fun onTipReportInappropriateClick(tip: Tip) {
        Timber.d("onTipReportInappropriateClick")
        tipsViewModel.reportInappropriate(tip).observe(viewLifecycleOwner, Observer {
            handleActionResult(it, getString(R.string.general_reported_successfully))
        })
    }

    /**
     * The success message is shown through handleActionResult; the preview list itself is not
     * refetched in this method.
     */
    fun onDeleteClick(tip: Tip) {
        Timber.d("onDeleteClick")
        tipsViewModel.deleteTip(tip).observe(viewLifecycleOwner, Observer {
            handleActionResult(it, getString(R.string.general_deleted_successfully))
        })
    }

    /**
     * Needs both a loaded event and a known tip count; onTextExpandedClick passes its position as
     * tipId, which selects the four-argument action.
     */
    private fun onShowAllTipsClick(tipId: Int? = null) {
        Timber.d("onShowAllTipsClick")

        eventsVM.event?.let { event ->
            tipsViewModel.tipsCount?.let { count ->
                val tipType = when (args.viewMode) {
                    EVENT -> Tip.Type.EVENT
                    EXPERIENCE -> Tip.Type.EXPERIENCE
                }

                val action = if (tipId == null) {
                    EventDetailsFragmentDirections.actionToTipsFragment(event.id, tipType, count)
                } else {
                    EventDetailsFragmentDirections.actionToTipsFragment(event.id, tipType, count, tipId)
                }
                findNavController().navigateSafe(action)

                analytics.trackEvent("reviews_screen", "event")
            }
        }
    }

    /**
     * Signed-in users only; the PostTipFrom value records whether the menu or the bottom button
     * opened the editor.
     */
    private fun onWriteReviewClick(fromTopMenu: Boolean) {
        Timber.d("onWriteReviewClick")

        if (isUserSignedIn) {
            val tipType = when (args.viewMode) {
                EVENT -> Tip.Type.EVENT
                EXPERIENCE -> Tip.Type.EXPERIENCE
            }
            eventsVM.event?.let { event ->
                findNavController().navigateSafe(
                    EventDetailsFragmentDirections.actionToPostTipFragment(
                        event.id,
                        tipType,
                        if (fromTopMenu) PostTipFrom.DETAILS_TOP_MENU else PostTipFrom.DETAILS_BOTTOM_BUTTON,
                    )
                )
            }
        } else {
            showLoginDialog()
        }
    }

    /**
     * The link is opened, and the statistics record with the event id written, only for a
     * non-empty ticketingUrl; updateTicketsButtonState keeps the button disabled otherwise.
     */
    private fun onBuyTicketsButtonClick() {
        val event = eventsVM.event ?: return
        val url = event.ticketingUrl
        if (!url.isNullOrEmpty()) {
            openLink(url)
            statistics.log(StatsRecord(Type.BUY_TICKET, com.alrotec.domain.stats.Context(event.id)))
        }

        analytics.trackEvent("tickets_buy")
    }

    /**
     * An event without a place navigates with place id 0L.
     */
    private fun onPlaceInfoSectionClick() {
        val event = eventsVM.event ?: return
        findNavController().navigateSafe(
            EventDetailsFragmentDirections.actionToSinglePlaceFragment(event.place?.id ?: 0L)
        )
        analytics.trackEvent("place_open", "event")
    }

    /**
     * The flag is stored before the result comes back so that trackPhotoAnalytics can read it
     * later; the result arrives in onActivityResult under PHOTO_SELECTOR_REQUEST_CODE.
     */
    private fun onAddPhotoClick(fromTopMenu: Boolean) {
        Timber.d("onAddPhotoClick")
        isAddPhotoFromTopMenu = fromTopMenu
        if (isUserSignedIn) {
            startActivityForResult(PhotoSelectorActivity.getIntent(requireActivity()), PHOTO_SELECTOR_REQUEST_CODE)
        } else {
            showLoginDialog()
        }
    }

    /**
     * Passes the total count from the last photo state, or 0 when no state has arrived yet.
     */
    private fun onShowAllPhotoClick() {
        Timber.d("onShowAllPhotoClick")

        val totalPhotos = photosViewModel.resState.value?.result?.totalCount ?: 0
        val photoType = when (args.viewMode) {
            EVENT -> Photo.Type.EVENT
            EXPERIENCE -> Photo.Type.EXPERIENCE
        }

        findNavController().navigateSafe(
            EventDetailsFragmentDirections.actionToPhotosGallery(
                args.eventId,
                totalPhotos,
                photoType,
            )
        )
        analytics.trackEvent("photo_gallery", "event")
    }

    /**
     * Signed-in users go to the personal-list graph in CREATE mode with this event id and a list
     * type that matches the view mode.
     */
    private fun onBookmarkClick() {
        Timber.d("onBookmarkClick")
        if (isUserSignedIn) {
            val type = when (args.viewMode) {
                EVENT -> PersonalListType.EVENT
                EXPERIENCE -> PersonalListType.EXPERIENCE
            }
            findNavController().navigateSafe(
                EventDetailsFragmentDirections.actionEventDetailsFragmentToCreatePersonalListGraph(
                    args.eventId,
                    PersonalListMode.CREATE,
                    type,
                )
            )
        } else {
            showLoginDialog()
        }
    }

    /**
     * Shares event.shareUrl as plain text through a system chooser; nothing happens before the
     * event loads.
     */
    private fun onShareClick() {
        Timber.d("onShareClick")

        val event = eventsVM.event ?: return

        ShareCompat.IntentBuilder.from(activity as Activity)
            .setType("text/plain")
            .setText(event.shareUrl)
            .setChooserTitle(R.string.general_share_dialog_title)
            .startChooser()

        analytics.trackEvent("share", "event")
    }

    /**
     * Opens another instance of this same screen for the related event.
     */
    fun onRelatedEventClick(event: EventSmall) {
        Timber.d("onRelatedEventClick")
        val action = EventDetailsFragmentDirections.actionToEventDetailsFragment(event.id)
        findNavController().navigateSafe(action)
        analytics.trackEvent("event_open", "more_events")
    }

    /**
     * The returned LiveData reports only the outcome of this request; the bar itself was already
     * moved by the user.
     */
    private fun ratePlace(rating: Int) {
        Timber.d("rate changed by user $rating")
        ratingVM.rate(args.eventId, rating, args.viewMode)
            .observe(viewLifecycleOwner, Observer { handleActionResult(it) })
    }

    /**
     * Forwards the adapter position to onShowAllTipsClick as tipId.
     */
    fun onTextExpandedClick(position: Int) {
        Timber.d("onTextExpandedClick $position")
        onShowAllTipsClick(position)
    }

    /**
     * On success refreshAttendanceIfNeeded refetches attendance and the event, and the event
     * re-render updates the button through updateMyAttendanceState; the analytics event is sent
     * only on success.
     */
    private fun attend() {
        Timber.d("attend")
        myAttendanceVM.attend(args.eventId, args.viewMode).observe(viewLifecycleOwner, Observer {
            handleActionResult(it)
            refreshAttendanceIfNeeded(it)
            if (it.result != null) {
                analytics.trackEvent("event_want_to_go")
            }
        })
    }

    /**
     * Same refresh path as attend, without analytics.
     */
    private fun unAttend() {
        Timber.d("unAttend")
        myAttendanceVM.unAttend(args.eventId, args.viewMode).observe(viewLifecycleOwner, Observer {
            handleActionResult(it)
            refreshAttendanceIfNeeded(it)
        })
    }

    /**
     * Handles only a successful result for the photo selector request; the file path comes from
     * the RESULT_FILE_URI string extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PHOTO_SELECTOR_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Timber.d("back from photo selection with photo")
            val photoPath = data!!.getStringExtra("RESULT_FILE_URI")!!
            savePhoto(photoPath)
        }
    }

    /**
     * Uses the origin flag stored in onAddPhotoClick to tell menu adds from section adds.
     */
    private fun trackPhotoAnalytics() {
        val category = if (isAddPhotoFromTopMenu) "details_top_menu" else "photos_section"
        analytics.trackEvent("photo_add", "event", category)
    }

    /**
     * true gives a like and false a dislike, both logged under event/review.
     */
    private fun trackTipVoteAnalytics(isUpvote: Boolean) {
        val action = if (isUpvote) "like" else "dislike"
        analytics.trackEvent(action, "event", "review")
    }

    /**
     * The progress dialog shown here is dismissed in handleSavePhotoActionResult each time the
     * returned LiveData emits.
     */
    private fun savePhoto(photoPath: String) {
        Timber.d("savePhoto")

        showProgressDialog()
        photosViewModel.postPhoto(args.eventId, photoPath).observe(viewLifecycleOwner, Observer {
            handleSavePhotoActionResult(it)
        })
    }

    /**
     * Three outcomes: success shows a dialog whose OK button refetches photos,
     * ImageFileTooBigException gets its own dialog, and any other state goes through
     * handleActionResult.
     */
    private fun handleSavePhotoActionResult(resState: VMResourceState<Unit>) {
        Timber.d("handleSavePhotoActionResult")
        dismissProgressDialog()

        when {
            resState.result != null -> {
                showPostedPhotoDialog()
                trackPhotoAnalytics()
            }
            resState.customError is ImageFileTooBigException -> showTooBigPhotoDialog()
            else -> handleActionResult(resState, null)
        }
    }

    /**
     * Runs on every event render, so the divider is added only when none exists yet; the adapter
     * is rebuilt from the event each time and the group is hidden when it has no items.
     */
    private fun renderContactsList(event: Event) {
        Timber.d("renderContactsList")
        if (binding.eventDetailsContactsGroup.contactsRv.itemDecorationCount == 0) binding.eventDetailsContactsGroup.contactsRv.addItemDecoration(
            DividerItemDecoration(requireActivity(), false, false)
        )
        val adapter = ContactsAdapter(
            event,
            ::openLink,
            ::showDial,
            phoneHelper,
        )
        binding.eventDetailsContactsGroup.contactsRv.adapter = adapter
        binding.eventDetailsContactsGroup.root.visibility = if (adapter.itemCount > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * A preloaded event from the nav args is shown at once, and the fetch still runs so the data
     * gets refreshed.
     */
    private fun initEvent() {
        Timber.d("setOrFetchEvent")
        args.event?.let { eventsVM.setEvent(it) }
        eventsVM.fetch(FetchId.create(args.eventId), args.viewMode)
    }

    /**
     * The event may render even with an error flag set, because the result and the error flags are
     * handled separately.
     */
    private fun handleEventState(resState: VMResourceState<Event>) {
        Timber.d("handleEventState")

        resState.result?.let(::renderEvent)

        binding.eventDetailsConnectionError.visibility = when (resState.connectionError) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        // The empty state shows when customError is UnavailableContentException or
        // eventsVM.isAvailable is false; e.g. an UnavailableContentException makes the condition
        // false, so the view becomes VISIBLE.
        binding.eventDetailsEmptyState.visibility = when (
            resState.customError !is UnavailableContentException && eventsVM.isAvailable
        ) {
            true -> View.GONE
            false -> View.VISIBLE
        }

        // On a connection error the app bar, content and floating buttons are hidden so that only
        // the error view with its retry remains.
        arrayOf<View>(
            binding.eventDetailsAppBar,
            binding.eventDetailsScrolledContent,
            binding.eventDetailsFloatingButtonsContainer,
        ).setVisible(!resState.connectionError)

        if (resState.unknownError) showUnknownError()
    }

    /**
     * Fills every section from one Event; it runs again after each successful fetch, including the
     * refresh after attending or leaving.
     */
    private fun renderEvent(event: Event) {
        Timber.d("renderEvent")
        binding.header.acceleratorView.setupAccelerator(event.accelerator)

        // Posting waits until the header has been laid out, so the resizer sees real view
        // dimensions; the isAdded check keeps Glide from starting on a detached fragment.
        binding.eventDetailsHeaderIv.post {
            if (binding.eventDetailsHeaderIv == null) return@post

            val url = resizer.getUrlForView(event.featuredImage, binding.eventDetailsHeaderIv)
            if (isAdded) {
                GlideApp.with(this).load(url).transition(DrawableTransitionOptions.withCrossFade()).into(binding.eventDetailsHeaderIv)
            }
        }

        val title = event.displayName()
        binding.eventDetailsToolbarTitleTv.text = title
        binding.eventDetailsTitleMainTv.text = title
        binding.eventDetailsTitleSecondaryTv.text = event.displaySecondaryName()

        val description = event.displayDescription()
        // The description group is made visible only for non-empty text; this method never hides
        // it.
        if (!description.isNullOrEmpty()) {
            binding.eventDetailsDescriptionGroup.root.visibility = View.VISIBLE
            binding.eventDetailsDescriptionGroup.eventDetailsDescription.setText(description)
        }
        // The price row appears only when event.price is non-null.
        event.price?.toDouble()?.let {
            binding.header.eventDetailsPriceTv.visibility = View.VISIBLE
            binding.header.eventDetailsPriceTv.text = event.displayPrice(requireActivity())
        }
        binding.header.eventDetailsCategoryTv.text = event.displayCategory()
        binding.header.eventDetailsAudienceTv.text = event.displayAudience()

        renderAverageRating(event)
        // An expired event cannot be added to the calendar.
        binding.eventDetailsAddToCalendarBtn.isEnabled = event.isExpired(ZonedDateTime.now()).not()

        updateTicketsButtonState(event)
        updateMyAttendanceOnEventLoaded(event)

        renderDate(event)
        renderCity(event.city)
        renderPlace(event)
        renderAmenities(event.amenities)
        renderTags(event.tags)
        renderOrganizer(event.organizer)
        renderAddress(event)
        renderContactsList(event)

        renderRelatedEvents(event.relatedEvents)

        // The attendees section and the attend button come from event.attendances, not from
        // attendanceVM.
        updateMyAttendanceState(event.attendances)
    }

    /**
     * With no ratings the average is hidden instead of showing a zero.
     */
    private fun renderAverageRating(event: Event) {
        Timber.d("renderAverageRating")
        val isVisible = event.ratingCount > 0
        binding.header.eventDetailsRatingTv.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) binding.header.eventDetailsRatingTv.text = event.displayRating()
    }

    /**
     * Enabled only when the event has not expired and ticketingUrl is non-empty and passes
     * isValidWebUrl.
     */
    private fun updateTicketsButtonState(event: Event) {
        binding.eventDetailsBuyTicketsBtn.isEnabled =
            !event.isExpired(ZonedDateTime.now()) &&
            event.ticketingUrl.isNullOrEmpty().not() &&
            event.ticketingUrl.orEmpty().isValidWebUrl
    }

    /**
     * The time row appears only when the event has an explicit time; otherwise only the date is
     * shown.
     */
    private fun renderDate(event: Event) {
        binding.dateInfo.eventDetailsDateInfoDateTv.text = event.displayDate(eventDateTimeFormatter)
        if (event.hasExplicitTime) {
            binding.dateInfo.eventDetailsDateInfoTimeTv.text = event.displayTime(eventDateTimeFormatter)
            binding.dateInfo.eventDetailsDateInfoTimeTv.visibility = View.VISIBLE
            binding.dateInfo.eventDetailsDateInfoTimeLabelTv.visibility = View.VISIBLE
        }
    }

    /**
     * Clears the chips first because this runs on every render; each chip keeps its Tag in
     * view.tag, which onTagClick reads back.
     */
    private fun renderTags(tags: List<Tag>) {
        Timber.d("renderTags")

        binding.tagsGroup.tagsChipGroup.removeAllViews()

        val isVisible = tags.isNotEmpty()
        binding.tagsGroup.root.visibility = when (isVisible) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        if (isVisible) {
            val inflater = LayoutInflater.from(context)
            for (tag in tags) {
                val tagView = inflater.inflate(
                    R.layout.item_tag, binding.tagsGroup.tagsChipGroup, false
                ) as TextView
                tagView.text = getString(R.string.general_tag_label, tag.displayName())
                tagView.tag = tag
                tagView.setSafeOnClickListener(::onTagClick)
                binding.tagsGroup.tagsChipGroup.addView(tagView)
            }
        }
    }

    /**
     * Hides the whole group when there is no organizer; the photo loads in a post so the view has
     * its size, and the description appears only when one exists for the default locale.
     */
    private fun renderOrganizer(organizer: Organizer?) {
        Timber.d("renderOrganizer")

        val isVisible = organizer != null
        binding.eventDetailsOrganizerGroup.root.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (isVisible) {
            val organizerViews = binding.eventDetailsOrganizerGroup
            val organizerImage = organizer!!.image
            if (organizerImage.isNullOrEmpty()) {
                organizerViews.eventDetailsOrganizerPhoto.visibility = View.GONE
            } else {
                organizerViews.eventDetailsOrganizerPhoto.visibility = View.VISIBLE
                organizerViews.eventDetailsOrganizerPhoto.post {
                    loadOrganizerPhoto(organizerViews, organizer)
                }
            }

            val locale = Locale.getDefault()
            val organizerName = organizer.displayName(locale)
            binding.eventDetailsOrganizerGroup.eventDetailsOrganizerNameTv.text = organizerName

            val organizerDescription = organizer.displayDescription(locale)
            if (organizerDescription != null) {
                binding.eventDetailsOrganizerGroup.eventDetailsOrganizerDescriptionTv.visibility = View.VISIBLE
                binding.eventDetailsOrganizerGroup.eventDetailsOrganizerDescriptionTv.setText(organizerDescription)
            }
        }
    }

    /**
     * Asks the resizer for a URL matching the view size and shows a placeholder drawable while the
     * image loads.
     */
    private fun loadOrganizerPhoto(organizerViews: FrgEventDetailsOrganizerBinding, organizer: Organizer) {
        if (organizerViews.eventDetailsOrganizerPhoto == null) return

        val imageUrl = resizer.getUrlForView(organizer.image, organizerViews.eventDetailsOrganizerPhoto)
        GlideApp
            .with(organizerViews.eventDetailsOrganizerPhoto)
            .load(imageUrl)
            .placeholder(R.drawable.ic_organizer_placeholder)
            .into(organizerViews.eventDetailsOrganizerPhoto)
    }

    /**
     * Same rebuild pattern as renderTags: clear, hide when empty, then inflate one TextView per
     * amenity named for the default locale.
     */
    private fun renderAmenities(amenities: List<Amenity>) {
        Timber.d("renderAmenities")

        binding.amenitiesGroup.amenitiesContainer.removeAllViews()

        val isVisible = amenities.isNotEmpty()
        binding.amenitiesGroup.root.visibility = when (isVisible) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        if (isVisible) {
            val inflater = LayoutInflater.from(context)
            val locale = Locale.getDefault()
            for (amenity in amenities) {
                val amenityView = inflater.inflate(
                    R.layout.view_amenity,
                    binding.amenitiesGroup.amenitiesContainer,
                    false,
                ) as TextView
                amenityView.text = amenity.displayName(locale)
                binding.amenitiesGroup.amenitiesContainer.addView(amenityView)
            }
        }
    }

    /**
     * A null city leaves the label empty.
     */
    private fun renderCity(city: EventCity.Real?) {
        binding.city.eventDetailsCityNameTv.text = city?.displayName()
    }

    private fun renderPlace(event: Event) {
        binding.placeInfo.eventDetailsPlaceInfoPlaceTv.text = event.displayPlace()
    }

    /**
     * The address text is set only when the event has a place; the call button is enabled in a
     * post when the event has phone data.
     */
    private fun renderAddress(event: Event) {
        Timber.d("renderAddress")
        event.place?.let { renderAddressText(it) }
        renderStaticMap(event.location)
        binding.address.callBtn.post {
            binding.address.callBtn.isEnabled = event.phone != null
        }
    }

    private fun renderAddressText(place: Place) {
        Timber.d("renderAddressText")
        binding.address.addressTv.text = addressFormatter.format(
            place.addressStreetNumber,
            place.addressRoute,
            place.addressDistrict,
            place.addressCity,
            place.addressCountry,
        )
    }

    /**
     * The map URL is built from the view's measured width and height, so the post waits for layout
     * to finish first.
     */
    private fun renderStaticMap(location: Location) {
        Timber.d("renderStaticMap")

        binding.address.staticMapIv.post {
            if (binding.address.staticMapIv == null) return@post

            val url = mapsHelper.buildStaticMapUrl(
                binding.address.staticMapIv.measuredWidth,
                binding.address.staticMapIv.measuredHeight,
                location,
            )
            GlideApp
                .with(binding.address.staticMapIv)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.address.staticMapIv)
        }
    }

    /**
     * Zero attendees clears the avatars and shows the empty label; otherwise the count is both the
     * plural quantity and the format argument, e.g. 3 gives the "3" plural form.
     */
    private fun renderAttendees(attendance: Attendance) {
        if (attendance.totalCount == 0) {
            binding.attendees.eventDetailsAttendeesView.clearAttendees()
            binding.attendees.eventDetailsAttendeesCountTv.text =
                resources.getString(R.string.event_details_attendees_empty_label)
        } else {
            binding.attendees.eventDetailsAttendeesCountTv.text = resources.getQuantityString(
                R.plurals.event_details_attendees_count_label,
                attendance.totalCount,
                attendance.totalCount,
            )
            binding.attendees.eventDetailsAttendeesView.setAttendees(
                attendance.attendees.map { it.image },
                attendance.totalCount,
            )
        }
    }

    /**
     * Shown only for a non-empty list; this method never hides the group.
     */
    private fun renderRelatedEvents(relatedEvents: List<EventSmall>) {
        Timber.d("renderRelatedEvents")

        if (relatedEvents.isNotEmpty()) {
            binding.eventDetailsRelatedEventsGroup.root.visibility = View.VISIBLE

            (binding.eventDetailsRelatedEventsGroup.eventDetailsRelatedEventsRv.adapter as EventsSmallAdapter)
                .setItems(relatedEvents)
        }
    }

    /**
     * Only reports errors; the attendance data itself is read from attendanceVM.attendance by
     * onAttendeesSectionClick.
     */
    private fun handleAttendanceState(resState: VMResourceState<Attendance>) {
        Timber.d("handleAttendanceState")

        if (resState.connectionError) showConnectionError()
        if (resState.unknownError) showUnknownError()
    }

    /**
     * Matches attendee ids against the signed-in user id converted to Int, or 0 when nobody is
     * signed in; e.g. user 42 with attendee ids [7, 42] gives isAttending true and a count of 2.
     */
    private fun updateMyAttendanceState(attendances: List<AttendanceV2>) {
        Timber.d("updateMyAttendanceState")
        val isAttending = attendances.any { it.id == (userLocalSource.getUserInfo()?.id ?: 0L).toInt() }
        // Only id and image come from each attendance; the other Person fields are fixed literals,
        // since renderAttendees reads only images and totalCount.
        val attendanceState = Attendance(
            attendances.size,
            attendances.map {
                Person(
                    it.id.toLong(), "", "", it.image, false, 0, 0L, 0, 0, 0, 0, 0,
                    false, false, false, false, false, false, false, "",
                )
            },
        )
        renderAttendees(attendanceState)

        // The button is updated only once the event is loaded; the attendees section above renders
        // either way.
        if (eventsVM.isEventLoaded.not()) return
        val event = eventsVM.event ?: return
        binding.eventDetailsIWantToGoBtn.hideLoading()

        // Stored for onAttendButtonClick, which reads it to choose between attend and unAttend.
        myAttendanceVM.isAttending = isAttending
        binding.eventDetailsIWantToGoBtn.setText(
            if (isAttending) {
                R.string.event_details_going_btn_label
            } else {
                R.string.event_details_i_want_to_go_btn_label
            }
        )
        binding.eventDetailsIWantToGoBtn.isEnabled = event.isExpired(ZonedDateTime.now()).not()
        binding.eventDetailsIWantToGoBtn.setIcon(
            if (isAttending) ContextCompat.getDrawable(requireContext(), R.drawable.ic_going) else null
        )
    }

    /**
     * A signed-out user sees the attend button disabled for an expired event;
     * onBackFromAuthWithUser enables it again.
     */
    private fun updateMyAttendanceOnEventLoaded(event: Event) {
        if (eventsVM.isEventLoaded.not()) return

        if (isUserSignedIn.not() && event.isExpired(ZonedDateTime.now())) {
            binding.eventDetailsIWantToGoBtn.isEnabled = false
        }
    }

    /**
     * Refetches only after a successful attend or unattend; a failed action changes nothing.
     */
    private fun refreshAttendanceIfNeeded(resState: VMResourceState<Unit>) {
        if (resState.result == null) return
        attendanceVM.fetch(args.eventId, args.viewMode)
        eventsVM.fetch(FetchId.create(args.eventId), args.viewMode)
    }

    /**
     * The tips list and the error messages are handled separately, so a cached list can stay on
     * screen while an error is shown.
     */
    private fun handleTipsState(resState: VMResourceState<Page<Tip>>) {
        Timber.d("handleTipsState")
        showTipsList(resState.result?.list, resState.result?.totalCount)
        if (resState.connectionError) showConnectionError()
        if (resState.unknownError) showUnknownError()
    }

    /**
     * A null or empty list hides the section; the label shows the total count, which may be larger
     * than the preview.
     */
    private fun showTipsList(tips: List<Tip>?, totalTips: Int?) {
        Timber.d("showTipsList")
        val hasTips = tips?.isNotEmpty() ?: false
        binding.eventTipsGroup.root.visibility = when (hasTips) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        if (hasTips) {
            binding.eventTipsGroup.tipsLabel.text = getString(R.string.event_details_tips_label, totalTips)
            binding.eventTipsGroup.moreTipsBtn.text = getString(R.string.event_details_more_tips_btn_label)
            (binding.eventTipsGroup.tipsRecyclerView.adapter as TipsPreviewAdapter).submitList(tips)
        }
    }

    /**
     * Same split as handleTipsState: list first, then error messages.
     */
    private fun handlePhotosState(resState: VMResourceState<PhotosPreviewViewModel.Model>) {
        Timber.d("handlePhotosState, $resState")
        showPhotosList(resState.result)
        if (resState.connectionError) showConnectionError()
        if (resState.unknownError) showUnknownError()
    }

    /**
     * hasPhotos is true only when model and totalCount are non-null and the count is above 0, so
     * model!! below cannot hit null.
     */
    private fun showPhotosList(model: PhotosPreviewViewModel.Model?) {
        val hasPhotos = model?.totalCount?.run { this > 0 } ?: false
        Timber.d("showPhotosList $hasPhotos")
        arrayOf(
            binding.photos.morePhotosBtn,
            binding.photos.photosRecyclerView,
            binding.photos.photosLabel,
        ).setInvisible(!hasPhotos)

        // The no-photo container and the photo views are swapped, one visible and the other
        // invisible.
        binding.photos.photosNoPhotoContainer.visibility = if (hasPhotos) View.INVISIBLE else View.VISIBLE

        (binding.photos.photosRecyclerView.adapter as PhotosAdapter).run {
            if (hasPhotos) {
                binding.photos.photosLabel.text =
                    getString(R.string.place_details_photos_label, model!!.totalCount)
                submitList(model.list)
            } else {
                // Passing null clears any previous preview items.
                submitList(null)
            }
        }
    }

    /**
     * A missing result counts as not bookmarked, so the outline icon and the add label show.
     */
    private fun handleBookmarksState(resState: VMResourceState<Boolean>) {
        Timber.d("handleBookmarksState")

        val bookmarked = resState.result ?: false
        val bookmark = binding.eventDetailsTintingToolbar.menu.findItem(R.id.event_menu_item_bookmark)
        val drawableRes = when (bookmarked) {
            true -> R.drawable.ic_bookmark
            else -> R.drawable.ic_bookmark_border
        }
        val titleRes = when (bookmarked) {
            true -> R.string.event_details_remove_from_bookmarks_label
            false -> R.string.event_details_add_to_bookmarks_label
        }

        // mutate gives this menu item its own drawable state, so tinting it leaves other users of
        // the same drawable untouched; the tint is the toolbar's current iconTint.
        bookmark.icon = resources.getDrawable(drawableRes, null).mutate()
            .apply { setTint(binding.eventDetailsTintingToolbar.iconTint) }
        bookmark.setTitle(titleRes)
    }

    /**
     * Errors are reported after the bar has been updated, so a failed fetch shows 0 unless a
     * result is present.
     */
    private fun handleRatingState(resState: VMResourceState<Int>) {
        Timber.d("handleRatingState, ${resState.result.toString()}")
        renderRating(resState.result)
        if (resState.connectionError) showConnectionError()
        if (resState.unknownError) showUnknownError()
    }

    private fun renderRating(rating: Int?) {
        Timber.d("renderRating")
        // A null rating shows as an empty bar; this write reports isUserChange false to the
        // listener.
        binding.rating.ratingBar.rating = rating?.toFloat() ?: 0f
    }

    /**
     * Informational only; it has no action beyond closing.
     */
    fun showNoCalendarAppDialog() {
        Timber.d("showNoCalendarAppDialog")
        AlertDialog.Builder(requireActivity())
            .setMessage(R.string.event_details_no_calendar_app_msg)
            .setCancelable(false)
            .setPositiveButton(R.string.general_ok_btn_label, null)
            .show()
    }

    /**
     * Not cancelable, so the user must press OK, and that press refetches the photo preview so the
     * new photo can appear.
     */
    private fun showPostedPhotoDialog() {
        Timber.d("showPostedPhotoDialog")
        AlertDialog.Builder(requireActivity())
            .setMessage(R.string.post_photo_success_msg)
            .setCancelable(false)
            .setPositiveButton(R.string.general_ok_btn_label) { _, _ ->
                fetchPhotos()
            }
            .show()
    }

    private fun showTooBigPhotoDialog() {
        Timber.d("showTooBigPhotoDialog")
        AlertDialog.Builder(requireActivity())
            .setMessage(R.string.post_photo_too_big_msg)
            .setCancelable(false)
            .setPositiveButton(R.string.general_ok_btn_label, null)
            .show()
    }

    /**
     * Both shouldOverrideUrlLoading overloads return true, so the WebView never loads a followed
     * link itself and every link goes to shouldHandleUrlLoading.
     */
    inner class EventWebViewClient : WebViewClient() {

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // The request-based overload is used from API 24; a null request becomes Uri.EMPTY.
            shouldHandleUrlLoading(request?.url ?: Uri.EMPTY)
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Older overload with a string url; a null or empty url becomes Uri.EMPTY.
            shouldHandleUrlLoading(if (url.isNullOrEmpty()) Uri.EMPTY else Uri.parse(url))
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) = Unit

        // Opens in-app deep links through navigation, everything else externally.
        private fun shouldHandleUrlLoading(uri: Uri) {
            val navController = findNavController()
            // hasDeepLink checks the URI against deep links declared in the navigation graph; a
            // match navigates in-app, and anything else, Uri.EMPTY included, goes out as an
            // ACTION_VIEW intent.
            val navDestinationMatch = navController.graph.hasDeepLink(uri)
            when {
                navDestinationMatch -> navController.navigate(uri)
                else -> uri.let { Intent(Intent.ACTION_VIEW, it) }.let { resolveAndStartIntent(it) }
            }
        }
    }

    /**
     * Set in initWebView and cleared in onDestroyView.
     */
    private var webChromeClient: VideoEnabledWebChromeClient? = null
    /**
     * Scroll position saved when video goes fullscreen and restored when it ends.
     */
    private var savedScrollY = 0
    private var savedWebViewHeight = 0
    /**
     * Entering fullscreen saves the scroll, sets fullscreen and keep-screen-on flags, uses
     * immersive sticky UI and allows any orientation; leaving clears those bits, resets UI
     * visibility and locks portrait.
     */
    fun onVideoFullScreen(isEnabled: Boolean) {
        if (isEnabled) {
            savedScrollY = binding.eventDetailsScrolledContent.scrollY
        } else {
            // Restoring in a post waits until the content has been laid out again after leaving
            // fullscreen, otherwise the scroll would be applied to the old layout.
            binding.eventDetailsScrolledContent.post {
                binding.eventDetailsScrolledContent.scrollY = savedScrollY
            }
        }

        requireActivity().window.let { window ->
            val attributes = window.attributes
            val newSystemUiVisibility: Int
            val newRequestedOrientation: Int
            if (isEnabled) {
                attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                newSystemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                newRequestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                // Masking with the inverted constants clears only those two bits and keeps every
                // other window flag as it was.
                attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv() and
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.inv()
                newSystemUiVisibility = 0
                newRequestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            requireActivity().requestedOrientation = newRequestedOrientation
            window.attributes = attributes
            window.decorView.systemUiVisibility = newSystemUiVisibility
        }
    }

    /**
     * Written by onAddPhotoClick and read by trackPhotoAnalytics after the selector returns.
     */
    private var isAddPhotoFromTopMenu: Boolean = false

    companion object {
        /**
         * LIST_PREVIEW_SIZE caps the tips and photo previews at 5 items;
         * PHOTO_SELECTOR_REQUEST_CODE ties the selector launch to the matching branch in
         * onActivityResult.
         */
        private const val LIST_PREVIEW_SIZE = 5
        private const val PHOTO_SELECTOR_REQUEST_CODE = 333
    }
}
