/*
 * Shows one photo full-screen and lets the user vote on it, see who liked it, open its event or
 * place, delete it, or report it. onCreate chooses a Koin view model by photo type and starts the
 * fetch, so the view model must exist before onActivityCreated observes its resState. Each emitted
 * state either shows loading or an error message, or renders the photo. Tapping the photo toggles
 * the system bars, and the system UI visibility callback shows or hides the controls to match.
 * Leaving through the back button or a successful removal hands a result to the shared
 * FragmentResultCarrier before navigating up.
 */
package com.alrotec.presenter.photo.single

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.alrotec.R
import com.alrotec.databinding.FrgSinglePhotoViewerBinding
import com.alrotec.domain.general.exception.ReportedUGCException
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.vote.model.hasAnyUpVotes
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.FragmentResultCarrier
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.clearSystemUIListener
import com.alrotec.presenter.general.extension.clear
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.onError
import com.alrotec.presenter.general.extension.onReady
import com.alrotec.presenter.general.extension.onSystemUIVisibilityChange
import com.alrotec.presenter.general.extension.setBarsColor
import com.alrotec.presenter.general.extension.setDefaultSystemUI
import com.alrotec.presenter.general.extension.setFullscreenLayoutSystemUI
import com.alrotec.presenter.general.extension.setFullscreenSystemIU
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.personlist.PersonListType
import com.alrotec.presenter.photo.displayPeopleLikes
import com.alrotec.presenter.photo.viewmodel.SinglePhotoViewModel
import com.alrotec.presenter.tips.person.adapter.mainName
import org.koin.core.qualifier.named
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class SinglePhotoFragment : WafyFragment() {

    private val args: SinglePhotoFragmentArgs by navArgs()

    /**
     * Shared with the activity scope, so the screen that opened this one can read the result left
     * here after navigating up.
     */
    private val resultCarrier: FragmentResultCarrier by sharedViewModel()

    private val nameFormatter: NameFormatter by inject()

    private val dateTimeFormatter: DateTimeFormatter by inject()

    private val resizer: ImageResizer by inject()

    /**
     * Assigned in onCreate before any view callback uses it; the mapping below supplies the Koin
     * qualifier name for each Photo.Type.
     */
    private lateinit var viewModel: SinglePhotoViewModel
    private val viewModelNameMapping = mapOf(
        Photo.Type.PLACE to "PLACE_SINGLE_PHOTO_VIEW_MODEL",
        Photo.Type.EVENT to "EVENT_SINGLE_PHOTO_VIEW_MODEL",
        Photo.Type.EXPERIENCE to "EXPERIENCE_SINGLE_PHOTO_VIEW_MODEL",
    )

    private lateinit var binding: FrgSinglePhotoViewerBinding

    /**
     * Built lazily on the first overflow click and reused; reset in onDestroyView so a recreated
     * view anchors a new menu to its own button.
     */
    private var popupMenu: PopupMenu? = null
    /**
     * Starts true because the controls are visible on entry; the tap listener reads it to choose
     * between hiding and showing the system bars.
     */
    private var controlsAreVisible = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModelName = getViewModelName(args.photoType)
        // The named qualifier selects the view model for this photo type, e.g. PLACE resolves
        // "PLACE_SINGLE_PHOTO_VIEW_MODEL".
        viewModel = getViewModel(named(viewModelName))
        // Fetching here rather than in a view callback means a recreated view observes the
        // existing state without reloading.
        viewModel.fetchPhoto(args.id, args.photoId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FrgSinglePhotoViewerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupFullscreenMode()
        setupViewClick()
        viewModel.resState.observe(viewLifecycleOwner) { handlePhotoState(it) }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // back presses then bypass closeScreen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onBackFromAuthWithUser() {
        // Reloads the same photo after sign-in, so renderPhoto runs again with data loaded for the
        // signed-in user.
        viewModel.fetchPhoto(args.id, args.photoId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        popupMenu = null
        GlideApp.with(this).clear()
        // Undoes setupFullscreenMode by removing the visibility listener and restoring default
        // system UI and the primary dark bar color.
        cleanAfterFullScreenMode()
    }

    private fun getViewModelName(type: Photo.Type): String {
        // Any Photo.Type without a mapping entry fails fast here instead of resolving an
        // unqualified view model.
        return viewModelNameMapping[type]
            ?: throw RuntimeException("No corresponding viewModelName found")
    }

    private fun renderPhoto(item: Photo) {
        Timber.d("renderPhoto")
        val name = nameFormatter.format(item.personFirstName, item.personLastName)
        binding.singlePhotoPersonTv.text = name
        val dateTime = dateTimeFormatter.formatDateTime(item.createdAt)
        binding.singlePhotoDateTv.text = dateTime
        // With no up votes the likes label is disabled, so it cannot open an empty voters list.
        binding.singlePhotoPeopleLikes.isEnabled = item.hasAnyUpVotes()
        binding.singlePhotoPeopleLikes.text = item.displayPeopleLikes(requireActivity())
        // Selected only when userVote exists and its vote is true; a null userVote or a false vote
        // leaves the button unselected.
        binding.singlePhotoUpVote.isSelected = item.userVote?.vote == true
        binding.singlePhotoTitle.text = item.getTitle()
        // Both the error and the ready callbacks hide the progress bar, so it never stays visible
        // after a failed load.
        Glide.with(this)
            .load(resizer.getUrlForAllScreenView(item.image))
            .transition(DrawableTransitionOptions.withCrossFade())
            .onError {
                setLoadingVisibility(false)
            }
            .onReady {
                setLoadingVisibility(false)
            }
            .into(binding.singlePhotoView)
    }

    private fun Photo.getTitle(): String? = when (type) {
        Photo.Type.EVENT -> eventSafe.mainName()
        Photo.Type.PLACE -> placeSafe.mainName()
        Photo.Type.EXPERIENCE -> experienceSafe.mainName()
    }

    private fun setupViewClick() {
        Timber.d("setupViewClick")
        binding.backBtn.setOnClickListener { closeScreen() }
        binding.singlePhotoOverflowMenuBtn.setSafeOnClickListener { showOverflowMenu() }
        binding.singlePhotoUpVote.setSafeOnClickListener { onUpVoteClick() }
        binding.singlePhotoPeopleLikes.setSafeOnClickListener { onPeopleLikesClick() }
    }

    private fun showOverflowMenu() {
        Timber.d("showOverflowMenu")
        // The menu items depend on whether the photo belongs to the user; the menu is built once
        // per view, after the photo has loaded.
        if (popupMenu == null) {
            popupMenu = createPopupMenu()
        }
        popupMenu?.show()
    }

    private fun createPopupMenu(): PopupMenu {
        val popupMenu = PopupMenu(context, binding.singlePhotoOverflowMenuBtn)
        val menu = popupMenu.menu
        when (args.photoType) {
            Photo.Type.EVENT -> menu.add(1, R.id.menu_item_show_event, 1, R.string.general_show_event_label)
            Photo.Type.PLACE -> menu.add(1, R.id.menu_item_show_place, 1, R.string.general_show_place_label)
            // EXPERIENCE reuses menu_item_show_event, so its click goes through onShowEventClick,
            // which then picks EventViewMode.EXPERIENCE.
            Photo.Type.EXPERIENCE -> menu.add(
                1,
                R.id.menu_item_show_event,
                1,
                R.string.general_show_experience_label
            )
        }
        // The user's own photo gets Delete at order 2; anyone else's gets Report spam and Report
        // inappropriate at orders 2 and 3, after the order-1 show item.
        if (viewModel.photo.isUserPhoto) {
            menu.add(1, R.id.menu_item_delete, 2, R.string.general_delete_label)
        } else {
            menu.add(1, R.id.menu_item_report_spam, 2, R.string.general_report_spam_label)
            menu.add(
                1,
                R.id.menu_item_report_inappropriate,
                3,
                R.string.general_report_inappropriate_label
            )
        }
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_item_show_event -> onShowEventClick()
                R.id.menu_item_show_place -> onShowPlaceClick()
                R.id.menu_item_delete -> onDeleteClick()
                R.id.menu_item_report_spam -> onReportSpamClick()
                R.id.menu_item_report_inappropriate -> onReportInappropriateClick()
            }
            // Every click is reported as handled, including ids not matched above.
            return@setOnMenuItemClickListener true
        }
        return popupMenu
    }

    private fun onShowEventClick() {
        val viewMode = if (args.photoType == Photo.Type.EXPERIENCE) EventViewMode.EXPERIENCE else EventViewMode.EVENT
        val action = SinglePhotoFragmentDirections.actionToEvent(viewModel.photo.eventSafe.id, viewMode = viewMode)
        findNavController().navigateSafe(action)
    }

    private fun onShowPlaceClick() {
        val action = SinglePhotoFragmentDirections.actionToPlace(viewModel.photo.placeSafe.id)
        findNavController().navigateSafe(action)
    }

    private fun onDeleteClick() {
        // Every click observes a fresh LiveData from the view model, and success closes the screen
        // through handleRemovalActionResult.
        viewModel.deletePhoto().observe(viewLifecycleOwner) {
            handleRemovalActionResult(it, getString(R.string.general_deleted_successfully))
        }
    }

    private fun onReportInappropriateClick() {
        viewModel.reportInappropriate().observe(viewLifecycleOwner) {
            handleRemovalActionResult(it, getString(R.string.general_reported_successfully))
        }
    }

    private fun onReportSpamClick() {
        viewModel.reportSpam().observe(viewLifecycleOwner) {
            handleRemovalActionResult(it, getString(R.string.general_reported_successfully))
        }
    }

    private fun onUpVoteClick() {
        // A signed-out user sees the login dialog, and the vote is not sent. upVote may return
        // null, in which case nothing is observed.
        if (!isUserSignedIn) return showLoginDialog()
        viewModel.upVote()?.observe(viewLifecycleOwner) { handleActionResult(it) }
    }

    private fun onPeopleLikesClick() {
        Timber.d("onPeopleLikesClick")
        val photo = viewModel.photo
        // Opens the voters list keyed by the photo id and its vote object type.
        val action = SinglePhotoFragmentDirections.actionToPersonListFragment(
            PersonListType.Voters(photo.id, photo.voteObjectType)
        )
        findNavController().navigateSafe(action)
    }

    private fun setupFullscreenMode() {
        // The layout extends under transparent system bars, so the photo fills the screen while
        // the bars stay visible.
        setFullscreenLayoutSystemUI()
        setBarsColor(Color.TRANSPARENT)
        // Tapping the photo toggles the system bars
        binding.singlePhotoView.setOnViewTapListener { _, _, _ ->
            if (controlsAreVisible) setFullscreenSystemIU()
            else setFullscreenLayoutSystemUI()
        }
        // When the bars hide, the controls hide too and the flag becomes false, so the next tap
        // calls setFullscreenLayoutSystemUI and brings both back.
        onSystemUIVisibilityChange { isVisible ->
            setAllControlsVisibility(isVisible)
            controlsAreVisible = isVisible
        }
    }

    private fun cleanAfterFullScreenMode() {
        clearSystemUIListener()
        setDefaultSystemUI()
        setBarsColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
    }

    private fun handlePhotoState(state: VMResourceState<Photo>) {
        Timber.d("handlePhotoState")

        // The controls appear only once a photo exists. For example, a first load with a null
        // result hides them while the progress bar shows.
        setAllControlsVisibility(state.result != null)
        // The first matching branch wins. A loading state shows only the spinner even if an error
        // flag is set, and the photo is rendered only when no error branch matched.
        when {
            state.isLoading -> setLoadingVisibility(true)
            state.connectionError -> {
                setLoadingVisibility(false)
                showEmptyView(R.string.general_error_no_connection_msg)
            }
            state.unknownError -> {
                setLoadingVisibility(false)
                showEmptyView(R.string.general_unknown_error_msg)
            }
            state.customError is ReportedUGCException -> {
                setLoadingVisibility(false)
                showEmptyView(R.string.single_photo_was_reported_msg)
            }
            state.customError is UnavailableContentException -> {
                setLoadingVisibility(false)
                showEmptyView(R.string.single_photo_was_deleted_msg)
            }
            else -> {
                state.result?.let(::renderPhoto)
            }
        }
    }

    private fun handleRemovalActionResult(state: VMResourceState<Unit>, successMsg: String) {
        handleActionResult(state, successMsg)
        // The screen closes only on success, with a non-null result. Both delete and report pass
        // Reported back, so the caller handles the removal the same way.
        if (state.result != null) closeScreen(isPhotoReported = true)
    }

    private fun setAllControlsVisibility(isVisible: Boolean) {
        binding.singlePhotoControls.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.singlePhotoTopScrim.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.singlePhotoBottomScrim.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setLoadingVisibility(isVisible: Boolean) {
        binding.singlePhotoProgress.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * @param isPhotoReported when true, [SinglePhotoViewResult.Reported] is passed back instead of the
     * updated photo.
     */
    private fun closeScreen(isPhotoReported: Boolean = false) {
        // With no photo loaded there is nothing to carry back, so the screen just goes back.
        if (viewModel.resState.value?.result == null) {
            findNavController().navigateUp()
            return
        }
        val result = if (isPhotoReported) {
            SinglePhotoViewResult.Reported
        } else {
            // Carries back the view model's current photo, so the previous screen sees changes
            // such as a new vote.
            SinglePhotoViewResult.Updated(viewModel.photo)
        }
        // The result is keyed by this destination's id, so the receiving screen can tell which
        // screen produced it.
        resultCarrier.setResult(R.id.single_photo_viewer, result)
        findNavController().navigateUp()
    }

    /**
     * Enabled from creation, so every back press while the view exists goes through closeScreen
     * and its result handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeScreen()
        }
    }

    private fun showEmptyView(@StringRes msg: Int) {
        // Shows the message for a connection error, an unknown error, or a reported or deleted
        // photo.
        binding.singlePhotoEmpty.apply {
            visibility = View.VISIBLE
            text = getString(msg)
        }
    }
}
