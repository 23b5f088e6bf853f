/*
 * Shows photos one per page in a swipeable full-screen pager, either all of a person's photos or
 * the photos of one entity, with the author, date, votes and an overflow menu for the photo on
 * screen. onCreate picks a paged view model by photo type and may hand it the mediator's cache;
 * onActivityCreated then wires clicks, installs the pager adapter, starts the fetch and observes
 * listing states. Each state is submitted to the adapter, and after the diff is applied the pager
 * jumps once to the chosen photo and the info panel is redrawn. Menu, vote and report actions
 * return LiveData whose results go to handleActionResult.
 */
package com.alrotec.presenter.photo.viewer

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.alrotec.R
import com.alrotec.databinding.FrgPhotosViewerBinding
import com.alrotec.domain.event.model.EventForUgc
import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.photo.model.Photo.Type
import com.alrotec.domain.vote.model.hasAnyUpVotes
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.clear
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.showConnectionError
import com.alrotec.presenter.general.extension.showUnknownError
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.general.listing.ListingViewState
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.personlist.PersonListType
import com.alrotec.presenter.photo.adapter.PhotosPagerAdapter
import com.alrotec.presenter.photo.displayPeopleLikes
import com.alrotec.presenter.photo.person.PhotosListViewerMediator
import com.alrotec.presenter.photo.viewmodel.PagedPhotosViewModel
import com.alrotec.presenter.tips.person.adapter.mainName
import org.koin.core.qualifier.named
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PhotosViewerFragment : WafyFragment() {

    private val resizer: ImageResizer by inject()

    private val args: PhotosViewerFragmentArgs by navArgs()

    private val dateTimeFormatter: DateTimeFormatter by inject()

    private val nameFormatter: NameFormatter by inject()

    private val mediator: PhotosListViewerMediator by sharedViewModel()

    /**
     * Read from the pager on each access and cast, so it fails if used before setupPager has set
     * the adapter.
     */
    private val adapter get() = binding.photosViewerViewpager.adapter as PhotosPagerAdapter

    private lateinit var binding: FrgPhotosViewerBinding

    private lateinit var imagesPageAdapter: PhotosPagerAdapter

    /**
     * Kept only so onDestroyView can drop the menu along with the view.
     */
    private var popupMenu: PopupMenu? = null

    /**
     * Item at the pager's current index; menu and info rendering check isCurrentPagePhoto first,
     * because that index can be the next-page placeholder.
     */
    private val currentPhoto get() = adapter.getItemByPos(binding.photosViewerViewpager.currentItem)

    /**
     * A positive personId means person mode; fetch tests it before entityId, so personId wins when
     * both are set.
     */
    private val isPersonPhotos get() = args.personId > 0

    private lateinit var viewModel: PagedPhotosViewModel

    private val pagerCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The callback is registered before any list is submitted, so a selection on an empty
            // adapter must not render.
            if (adapter.itemCount > 0) {
                renderCurrentPageInfo()
            }
        }
    }

    /**
     * The adapter gets a Glide request manager tied to this fragment, plus callbacks for failed
     * image loads and for the retry button on the placeholder page.
     */
    private fun setupPager() {
        imagesPageAdapter = PhotosPagerAdapter(
            GlideApp.with(this),
            resizer,
            ::onImageLoadError,
            this::onRetryClick
        )
        binding.photosViewerViewpager.apply {
            registerOnPageChangeCallback(pagerCallback)
            adapter = imagesPageAdapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each photo type resolves to its own Koin definition, found by the name getViewModelName
        // builds from args.type.
        viewModel = getViewModel(named(PagedPhotosViewModel.getViewModelName(args.type)))
        // The mediator is activity-scoped; when it already holds a photos cache, that cache is set
        // on this view model so both screens read the same photos.
        mediator.photosCache?.let { viewModel.cache = it }
    }

    /**
     * Items share group 1 and are ordered show-entity (1), then delete or report spam (2), then
     * report inappropriate (3). Example: in person mode, someone else's EVENT photo gives Show
     * event, Report spam, Report inappropriate; one's own PLACE photo gives Show place, Delete.
     */
    private fun createPopupMenu(): PopupMenu = PopupMenu(context, binding.overflowMenuBtn).apply {
        menu.also { menu ->
            if (isPersonPhotos) {
                when (args.type as Type) {
                    Type.PLACE -> menu.add(
                        /* groupId = */ 1,
                        /* itemId = */ R.id.menu_item_show_place,
                        /* order = */ 1,
                        /* titleRes = */ R.string.general_show_place_label
                    )
                    Type.EVENT -> menu.add(
                        /* groupId = */ 1,
                        /* itemId = */ R.id.menu_item_show_event,
                        /* order = */ 1,
                        /* titleRes = */ R.string.general_show_event_label
                    )
                    // Experiences reuse the show-event item id, so the click goes to
                    // onShowEventClick, which picks the experience view mode from args.type.
                    Type.EXPERIENCE -> menu.add(
                        /* groupId = */ 1,
                        /* itemId = */ R.id.menu_item_show_event,
                        /* order = */ 1,
                        /* titleRes = */ R.string.general_show_experience_label
                    )
                }
            }

            // The user's own photo can be deleted; any other photo can only be reported.
            if (currentPhoto.isUserPhoto) {
                menu.add(
                    /* groupId = */ 1,
                    /* itemId = */ R.id.menu_item_delete,
                    /* order = */ 2,
                    /* titleRes = */ R.string.general_delete_label
                )
            } else {
                menu.add(
                    /* groupId = */ 1,
                    /* itemId = */ R.id.menu_item_report_spam,
                    /* order = */ 2,
                    /* titleRes = */ R.string.general_report_spam_label
                )
                menu.add(
                    /* groupId = */ 1,
                    /* itemId = */ R.id.menu_item_report_inappropriate,
                    /* order = */ 3,
                    /* titleRes = */ R.string.general_report_inappropriate_label
                )
            }
        }

        setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_item_show_event -> onShowEventClick()
                R.id.menu_item_show_place -> onShowPlaceClick()
                R.id.menu_item_delete -> onDeleteClick()
                R.id.menu_item_report_inappropriate -> onReportInappropriateClick()
                R.id.menu_item_report_spam -> onReportSpamClick()
            }
            // Returning true marks every click as consumed, even an id not matched above.
            true
        }
    }

    /**
     * Zero or negative ids for both person and entity are treated as bad navigation arguments and
     * crash.
     */
    private fun fetch() {
        when {
            args.personId > 0 -> viewModel.fetchPhotosForPerson(args.personId)
            args.entityId > 0 -> viewModel.fetchPhotosForEntity(args.entityId)
            else -> throw RuntimeException("wrong args")
        }
    }

    /**
     * Place photos return the place name at once; events and experiences are both EventForUgc and
     * share the final mainName call.
     */
    private fun getTitle(photo: Photo): String? {
        val entity: EventForUgc = when (photo.type) {
            Type.PLACE -> return photo.placeSafe.mainName()
            Type.EVENT -> photo.eventSafe
            Type.EXPERIENCE -> photo.experienceSafe
        }
        return entity.mainName()
    }

    private fun handleListingState(state: ListingViewState<Photo>) {
        // Nothing left to show, leave the viewer
        if (state.totalCount == 0) {
            findNavController().navigateUp()
            return
        }
        // The info panel stays hidden until a paged list exists.
        binding.photosViewerInfoGroup.isVisible = state.pagedList != null
        binding.photosViewerProgress.isVisible = state.initialLoading
        if (state.connectionError) {
            showConnectionError()
        }
        if (state.unknownError) {
            showUnknownError()
        }
        val pagedList = state.pagedList
        val totalCount = state.totalCount
        // With no list or no known count there is nothing to submit yet.
        if (pagedList == null || totalCount == null) {
            return
        }
        // The current page is beyond the shrunk list, step back to the last one
        if (totalCount == binding.photosViewerViewpager.currentItem) {
            // Example: after deleting the last of 5 photos while on index 4, totalCount becomes 4,
            // equal to the current index, so the pager moves to index 3.
            binding.photosViewerViewpager.setCurrentItem(binding.photosViewerViewpager.currentItem - 1, true)
        }
        // These steps run in the commit callback, so the jump, the next-page state and the render
        // all see the new list's positions.
        adapter.submitList(pagedList) {
            showSelectedPhotoIfNeeded()
            adapter.setNextPageState(state.toNextPageState())
            renderCurrentPageInfo()
        }
    }

    private fun isCurrentPagePhoto(): Boolean {
        // Any view type other than the next-page placeholder counts as a photo.
        return adapter.getItemViewType(binding.photosViewerViewpager.currentItem) != R.id.item_type_next_page_info
    }

    private fun onDeleteClick() {
        // Observing with the view's lifecycle stops the result observer when the view is
        // destroyed.
        viewModel.deletePhoto(currentPhoto).observe(viewLifecycleOwner, Observer {
            handleActionResult(it, getString(R.string.general_deleted_successfully))
        })
    }

    private fun onImageLoadError() {
        // Failed image loads are shown only as a connection error, and only when the view model
        // reports no connection.
        if (!viewModel.isConnectionAvailable()) {
            showConnectionError()
        }
    }

    private fun onPeopleLikesClick() {
        Timber.d("onPeopleLikesClick")
        val photo = currentPhoto
        // The voters list is keyed by the photo's id together with its vote object type.
        val actionToPersonList = PhotosViewerFragmentDirections.actionToPersonListFragment(
            PersonListType.Voters(
                photo.id,
                photo.voteObjectType
            )
        )
        findNavController().navigateSafe(actionToPersonList)
    }

    private fun onReportInappropriateClick() {
        viewModel.reportInappropriate(currentPhoto).observe(viewLifecycleOwner, Observer {
            handleActionResult(it, getString(R.string.general_reported_successfully))
        })
    }

    private fun onReportSpamClick() {
        viewModel.reportSpam(currentPhoto).observe(viewLifecycleOwner, Observer {
            handleActionResult(it, getString(R.string.general_reported_successfully))
        })
    }

    private fun onRetryClick() {
        viewModel.retryListingLoading()
    }

    private fun onShowEventClick() {
        // The view mode follows args.type, not the type of the photo on screen.
        val viewMode = if (args.type == Type.EXPERIENCE) EventViewMode.EXPERIENCE else EventViewMode.EVENT
        findNavController().navigateSafe(PhotosViewerFragmentDirections.actionToEvent(currentPhoto.eventSafe.id, viewMode = viewMode))
    }

    private fun onShowPlaceClick() {
        findNavController().navigateSafe(PhotosViewerFragmentDirections.actionToPlace(currentPhoto.placeSafe.id))
    }

    private fun onUpVoteClick() {
        // Guests get the login dialog; a later return with a user lands in onBackFromAuthWithUser.
        if (isUserSignedIn) {
            // The view model may return null, in which case no result is observed.
            viewModel.onPhotoUpVoteClick(currentPhoto)?.observe(viewLifecycleOwner, Observer {
                handleActionResult(it)
            })
        } else {
            showLoginDialog()
        }
    }

    private fun renderCurrentPageInfo() {
        if (isCurrentPagePhoto()) {
            binding.photosViewerInfoGroup.isVisible = true
            val photo = currentPhoto
            binding.apply {
                val personName = nameFormatter.format(photo.personFirstName, photo.personLastName)
                photosViewerPersonTv.text = personName
                val dateTime = dateTimeFormatter.formatDateTime(photo.createdAt)
                photosViewerDateTv.text = dateTime
                photosViewerPeopleLikes.isEnabled = photo.hasAnyUpVotes()
                photosViewerPeopleLikes.text = photo.displayPeopleLikes(requireActivity())
                // Selected only for a recorded up-vote; a null userVote or a false vote leaves it
                // unselected.
                photosViewerUpVote.isSelected = photo.userVote?.vote == true
            }

            // In person mode the title is reset for each photo from its own place, event or
            // experience.
            if (isPersonPhotos) {
                binding.title.text = getTitle(photo)
            }
        } else {
            binding.photosViewerInfoGroup.isGone = true
        }
    }

    private fun setupViewClick() {
        // Up-vote and likes use setSafeOnClickListener, while back and the menu button use plain
        // listeners.
        binding.backBtn.setOnClickListener { findNavController().navigateUp() }
        binding.overflowMenuBtn.setOnClickListener { showPopupMenu() }
        binding.photosViewerUpVote.setSafeOnClickListener { onUpVoteClick() }
        binding.photosViewerPeopleLikes.setSafeOnClickListener { onPeopleLikesClick() }
    }

    private fun showPopupMenu() {
        // The menu is built on each tap for the photo shown now. The placeholder has no menu.
        if (!isCurrentPagePhoto()) {
            return
        }
        // A new menu replaces the stored one, so items always match the photo shown at tap time.
        popupMenu = createPopupMenu()
        popupMenu?.show()
    }

    private fun showSelectedPhotoIfNeeded() {
        // The flag lives in the view model, so the jump to args.selectedPos happens once per view
        // model. Example: with selectedPos 7, the first commit moves to index 7 without animation;
        // later page loads leave the user's position alone.
        if (!viewModel.flagPhotoShown) {
            if (binding.photosViewerViewpager.currentItem != args.selectedPos) {
                binding.photosViewerViewpager.setCurrentItem(args.selectedPos, false)
            }
        }
        viewModel.flagPhotoShown = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The pager and its adapter are set up before fetch and the observer, because
        // handleListingState reads the adapter.
        setupViewClick()
        setupPager()
        fetch()
        viewModel.listingState.observe(viewLifecycleOwner, Observer {
            handleListingState(it)
        })
    }

    override fun onBackFromAuthWithUser() {
        // New listing states caused by this call arrive through the listingState observer set in
        // onActivityCreated.
        viewModel.invalidateWithRemote()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with the fragment's own layoutInflater rather than the inflater parameter.
        binding = FrgPhotosViewerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        popupMenu = null
        // Image requests bound to this fragment are cleared through the GlideApp extension when
        // the view goes away.
        GlideApp.with(this).clear()
    }
}
