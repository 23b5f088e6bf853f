/*
 * Shows one entity's photos in a paged three-column grid, with pull-to-refresh, retry-capable
 * error views and a floating button for adding a photo. onCreate picks a PagedPhotosViewModel by a
 * Koin qualifier built from the photo type. onActivityCreated then wires the views, observes
 * listingState and either starts the first fetch or invalidates through the cache. A photo picked
 * in PhotoSelectorActivity comes back through onActivityResult into savePhoto, and the upload's
 * LiveData result decides which dialog to show. Clicking a photo puts the view model's cache on a
 * shared mediator and then navigates to the viewer at that photo's position.
 */
package com.alrotec.presenter.photo.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.alrotec.R
import com.alrotec.databinding.FrgPhotoGalleryListBinding
import com.alrotec.domain.photo.exception.ImageFileTooBigException
import com.alrotec.domain.photo.model.Photo
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.isRtl
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.list.GridItemDecorator
import com.alrotec.presenter.general.listing.ListingViewState
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.general.photo.PhotoSelectorActivity
import com.alrotec.presenter.photo.adapter.PagedPhotosAdapter
import com.alrotec.presenter.photo.person.PhotosListViewerMediator
import com.alrotec.presenter.photo.viewmodel.PagedPhotosViewModel
import org.koin.core.qualifier.named
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class PhotoGalleryFragment : WafyFragment() {
    private lateinit var binding: FrgPhotoGalleryListBinding
    private val args: PhotoGalleryFragmentArgs by navArgs()
    /**
     * The cast is repeated on every access, so it only works once setupList has assigned the
     * adapter and while binding is set.
     */
    private val adapter get() = binding.photosGalleryRecyclerView.adapter as PagedPhotosAdapter
    private lateinit var viewModel: PagedPhotosViewModel
    private val mediator by sharedViewModel<PhotosListViewerMediator>()
    private val resizer: ImageResizer by inject()
    /**
     * The next-page info row spans all SPAN_COUNT columns and each photo takes one cell. With 3
     * columns, 7 photos fill rows of 3, 3 and 1, and the footer wraps to a row of its own.
     */
    private val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (adapter.getItemViewType(position) == R.id.item_type_next_page_info) SPAN_COUNT else 1
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrgPhotoGalleryListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The qualifier is derived from args.photoType, so each photo type resolves its own named
        // view model. This runs in onCreate so the view model exists before onActivityCreated
        // observes it.
        val viewModelName = PagedPhotosViewModel.getViewModelName(args.photoType)
        viewModel = getViewModel<PagedPhotosViewModel>(named(viewModelName))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated")
        setupToolbarTitle(args.count)
        setupRefreshLayout()
        setupViewListeners()
        setupList()
        // The observer is bound to viewLifecycleOwner, so it is dropped when the view is destroyed
        // while the view model keeps its listing.
        viewModel.listingState.observe(viewLifecycleOwner, Observer { handlePhotosState(it) })
        // if load the first page or start loading from cache (last time)
        if (viewModel.listingIsEmpty()) {
            viewModel.fetchPhotosForEntity(args.entityId)
        } else {
            // A view model that already holds items reloads through its cache path instead of
            // fetching the first page again.
            viewModel.invalidateWithCache()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 333 with RESULT_OK is handled, so a cancelled selection does nothing.
        if (requestCode == PHOTO_SELECTOR_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Timber.d("back from photo selection with photo")
            // Both !! assume a successful result always carries an intent with the RESULT_FILE_URI
            // extra; otherwise this throws.
            val resultFileUri = data!!.getStringExtra("RESULT_FILE_URI")
            savePhoto(resultFileUri!!)
        }
    }

    override fun onBackFromAuthWithUser() {
        Timber.d("onBackFromAuthWithUser")
        // After sign-in the listing reloads from remote, so content that depends on the user is
        // refreshed.
        viewModel.invalidateWithRemote()
    }

    private fun setupToolbarTitle(count: Int) {
        Timber.d("setupToolbarTitle")
        binding.toolbar.title = getString(R.string.photos_gallery_title, count)
    }

    private fun setupRefreshLayout() {
        binding.photosGalleryRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.photosGalleryRefreshLayout.setOnRefreshListener { viewModel.invalidateWithRemote() }
    }

    private fun setupViewListeners() {
        Timber.d("setupViewListeners")
        // Both error views share one retry lambda that reloads from remote. The adapter's footer
        // retry uses retryListingLoading instead.
        val retry: () -> Unit = { viewModel.invalidateWithRemote() }
        binding.photosGalleryGeneralErrorView.setRetryListener(retry)
        binding.photosGalleryConnectionErrorView.setRetryListener(retry)
        binding.photosGalleryFab.setOnClickListener { onAddPhotoButtonClick() }
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    private fun setupList() {
        Timber.d("setupList")
        // The decorator gets the same span count as the layout manager, plus the spacing and the
        // RTL flag, so gaps line up with the three columns in either layout direction.
        binding.photosGalleryRecyclerView.addItemDecoration(
            GridItemDecorator(
                SPAN_COUNT,
                resources.getDimensionPixelSize(R.dimen.small_grid_space),
                context!!.isRtl,
            )
        )
        // The adapter is created with this fragment's click handlers. The span lookup is set after
        // it, because getSpanSize reads the adapter's item types.
        binding.photosGalleryRecyclerView.adapter =
            PagedPhotosAdapter(GlideApp.with(this), resizer, ::onPhotoClick, ::onRetryClick)
        (binding.photosGalleryRecyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
            spanSizeLookup
    }

    private fun trackAddPhotoAnalytics() {
        // The when is exhaustive over the three Photo.Type values, so a new type would fail to
        // compile here and in onPhotoClick.
        val subCategory = when (args.photoType) {
            Photo.Type.EVENT -> "event"
            Photo.Type.PLACE -> "place"
            Photo.Type.EXPERIENCE -> "experience"
        }
        analytics.trackEvent("photo_add", subCategory, "photo_gallery")
    }

    private fun handlePhotosState(state: ListingViewState<Photo>) {
        // Pull-to-refresh is disabled while either error view shows, leaving those views' retry
        // buttons as the way to reload.
        binding.photosGalleryRefreshLayout.isEnabled =
            !state.unknownError && !state.connectionError
        binding.photosGalleryRefreshLayout.isRefreshing = state.initialLoading
        binding.photosGalleryGeneralErrorView.isVisible = state.unknownError
        binding.photosGalleryConnectionErrorView.isVisible = state.connectionError

        // Nothing changes while pagedList is null. The next-page state is applied in submitList's
        // commit callback, so the footer updates only after the new list is in place. The FAB
        // appears once data has arrived.
        state.pagedList?.let {
            val adapter = adapter
            adapter.submitList(it) {
                adapter.setNextPageState(state.toNextPageState())
            }
            binding.photosGalleryFab.isVisible = true
        }
    }

    private fun handleSavePhotoActionResult(state: VMResourceState<Unit>) {
        dismissProgressDialog()
        when {
            // A non-null result means success: the success dialog shows and the add is tracked. A
            // too-big image gets its own dialog, and any other outcome goes to the generic
            // handleActionResult.
            state.result != null -> {
                showPostedPhotoDialog()
                trackAddPhotoAnalytics()
            }
            state.customError is ImageFileTooBigException -> showTooBigPhotoDialog()
            else -> handleActionResult(state, null)
        }
    }

    private fun showPostedPhotoDialog() {
        Timber.d("showPostedPhotoDialog")
        AlertDialog.Builder(activity!!)
            .setMessage(R.string.post_photo_success_msg)
            .setCancelable(false)
            .setPositiveButton(R.string.general_ok_btn_label) { _, _ -> viewModel.invalidateWithRemote() }
            .show()
    }

    private fun showTooBigPhotoDialog() {
        Timber.d("showTooBigPhotoDialog")
        AlertDialog.Builder(activity!!)
            .setMessage(R.string.post_photo_too_big_msg)
            .setCancelable(false)
            .setPositiveButton(R.string.general_ok_btn_label, null)
            .show()
    }

    private fun onAddPhotoButtonClick() {
        Timber.d("onAddPhotoButtonClick")
        // Signed-out users get the login dialog; a successful login then lands in
        // onBackFromAuthWithUser.
        if (isUserSignedIn) {
            startActivityForResult(
                PhotoSelectorActivity.getIntent(activity!!),
                PHOTO_SELECTOR_REQUEST_CODE
            )
        } else {
            showLoginDialog()
        }
    }

    private fun onPhotoClick(photo: Photo) {
        // The cache is placed on the shared mediator before navigating, so the viewer can read the
        // already loaded photos.
        mediator.photosCache = viewModel.cache
        // The position is looked up by id; index is -1 if the photo is not in the current list.
        val index = adapter.currentList.orEmpty().indexOfFirst { it.id == photo.id }
        val action = PhotoGalleryFragmentDirections.actionToPhotosViewer(
            entityId = args.entityId,
            selectedPos = index,
            type = args.photoType,
        )
        findNavController().navigateSafe(action)
        val subCategory = when (args.photoType) {
            Photo.Type.EVENT -> "event"
            Photo.Type.PLACE -> "place"
            Photo.Type.EXPERIENCE -> "experience"
        }
        // Same category mapping as trackAddPhotoAnalytics, sent under the photo_open event.
        analytics.trackEvent("photo_open", subCategory, "photo_gallery")
    }

    private fun onRetryClick() {
        // Reached from the adapter's retry row, which shows when loading a later page fails.
        viewModel.retryListingLoading()
    }

    private fun savePhoto(filePath: String) {
        Timber.d("savePhoto")
        showProgressDialog()
        // Each post returns a new LiveData. Its observer is bound to the view lifecycle, and the
        // progress dialog shown just before it is dismissed in handleSavePhotoActionResult.
        viewModel.postPhoto(args.entityId, filePath).observe(
            viewLifecycleOwner,
            Observer { handleSavePhotoActionResult(it) }
        )
    }

    companion object {
        /**
         * This code must match in startActivityForResult and onActivityResult.
         */
        private const val PHOTO_SELECTOR_REQUEST_CODE = 333
        private const val SPAN_COUNT = 3
    }
}
