/*
 * Shows a paged three-column grid of one person's photos of a given type, with pull-to-refresh and
 * with empty, general-error and connection-error views. The person id and photo type come from the
 * arguments bundle that createInstance builds, and the type selects a named view model in
 * onCreate. onActivityCreated sets up the list, refresh and retry handlers, then observes
 * listingState, which handleListing maps onto view visibility and the adapter's pages. Tapping a
 * photo hands the view model's cache to an activity-shared mediator and navigates to the viewer at
 * that photo's position.
 */
package com.alrotec.presenter.photo.person

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.alrotec.R
import com.alrotec.databinding.FrgPersonPhotosBinding
import com.alrotec.domain.photo.model.Photo
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.clear
import com.alrotec.presenter.general.extension.isRtl
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.list.GridItemDecorator
import com.alrotec.presenter.general.listing.ListingViewState
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.photo.adapter.PagedPhotosAdapter
import com.alrotec.presenter.photo.viewmodel.PagedPhotosViewModel
import org.koin.core.qualifier.named
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PersonPhotosFragment : WafyFragment() {

    /**
     * Read lazily from the bundle, so the arguments must already be set, as createInstance does,
     * or the !! throws on first use.
     */
    private val personId: Long by lazy { arguments!!.getLong(PERSON_ID_ARGS_KEY) }
    private val type: Photo.Type by lazy { arguments!!.getSerializable(PHOTOS_TYPE_ARGS_KEY) as Photo.Type }
    private lateinit var viewModel: PagedPhotosViewModel
    private val resizer: ImageResizer by inject()
    /**
     * sharedViewModel scopes the mediator to the activity, so other fragments of the same activity
     * get this same instance.
     */
    private val mediator: PhotosListViewerMediator by sharedViewModel()
    private lateinit var binding: FrgPersonPhotosBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is looked up by a name derived from the type, so each photo type resolves
        // its own definition; this must run before onActivityCreated uses viewModel.
        viewModel = getViewModel(named(PagedPhotosViewModel.getViewModelName(type)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FrgPersonPhotosBinding.inflate(layoutInflater, container, false).apply { binding = this }.root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupList()
        setupRefreshLayout()
        setupClicks()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.listingState.observe(viewLifecycleOwner, Observer { handleListing(it) })
        // When the view model already holds a listing, the data is refreshed from its cache
        // instead of being fetched again.
        if (viewModel.listingIsEmpty()) viewModel.fetchPhotosForPerson(personId)
        else viewModel.invalidateWithCache()
    }

    private fun setupList() = with(binding) {
        personPhotosEmptyView.run {
            title = getString(R.string.places_empty_view_title)
            image = emptyViewImage
            message = getString(R.string.person_photo_empty_view_text)
            applySetup()
        }
        personPhotosRecyclerView.run {
            // Spacing uses the same column count as the span lookup and flips for right-to-left
            // layouts.
            addItemDecoration(GridItemDecorator(SPAN_COUNT, this@PersonPhotosFragment.resources.getDimensionPixelSize(R.dimen.small_grid_space), this@PersonPhotosFragment.context!!.isRtl))
            adapter = PagedPhotosAdapter(GlideApp.with(this@PersonPhotosFragment), resizer, this@PersonPhotosFragment::onPhotoClick, this@PersonPhotosFragment::onRetryClick)
            (layoutManager as GridLayoutManager).spanSizeLookup = spanSizeLookup
        }
    }

    private fun setupRefreshLayout() = with(binding.personPhotosRefreshLayout) {
        setColorSchemeResources(R.color.colorAccent)
        setOnRefreshListener { viewModel.invalidateWithRemote() }
    }

    private fun setupClicks() = with(binding) {
        personPhotosGeneralErrorView.setRetryListener { viewModel.invalidateWithRemote() }
        personPhotosConnectionErrorView.setRetryListener { viewModel.invalidateWithRemote() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the image requests Glide holds for this fragment once its views are gone.
        GlideApp.with(this).clear()
    }

    private fun onPhotoClick(photo: Photo) {
        // The cache is handed over before navigating so the viewer can page through the same
        // photos.
        mediator.setPhotosCache(viewModel.cache)
        // Gives -1 when the photo is not in the current list, and that value is passed on as
        // selectedPos.
        val photoPosition = adapter.currentList.orEmpty().indexOfFirst { it.id == photo.id }
        findNavController().navigateSafe(PersonPhotosHostFragmentDirections.actionToViewer(personId, selectedPos = photoPosition, type = type))
    }

    // The next-page info item takes the whole row
    private val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // An ordinary photo takes 1 of the SPAN_COUNT cells and the next-page item fills a whole
        // row.
        override fun getSpanSize(position: Int) = if (adapter.getItemViewType(position) == R.id.item_type_next_page_info) SPAN_COUNT else 1
    }

    /**
     * EVENT and EXPERIENCE share one image, and the when covers all three types without an else
     * branch.
     */
    private val emptyViewImage: Drawable? get() = when (type) {
        Photo.Type.PLACE -> R.drawable.ic_empty_place
        Photo.Type.EVENT, Photo.Type.EXPERIENCE -> R.drawable.ic_empty_event
    }.let { ContextCompat.getDrawable(activity!!, it) }

    /**
     * Only usable after setupList has set the adapter and while the binding's views exist.
     */
    private val adapter: PagedPhotosAdapter
        get() = binding.personPhotosRecyclerView.adapter as PagedPhotosAdapter

    private fun handleListing(listingState: ListingViewState<Photo>) = with(binding) {
        // Pull-to-refresh is disabled while an error view is shown, so reloading then goes through
        // that view's retry button.
        personPhotosRefreshLayout.isEnabled = !listingState.unknownError && !listingState.connectionError
        personPhotosRefreshLayout.isRefreshing = listingState.initialLoading
        personPhotosGeneralErrorView.isVisible = listingState.unknownError
        personPhotosConnectionErrorView.isVisible = listingState.connectionError
        if (listingState.pagedList != null) with(adapter) {
            // The next-page state is applied in the commit callback, after the new list has been
            // diffed into the adapter.
            submitList(listingState.pagedList) { setNextPageState(listingState.toNextPageState()) }
            // A null totalCount hides both the empty view and the list, a count of 0 shows only
            // the empty view, and a count above 0 shows only the list.
            personPhotosEmptyView.isVisible = listingState.totalCount == 0
            personPhotosRecyclerView.isVisible = (listingState.totalCount ?: 0) > 0
        }
    }

    /**
     * Called from the adapter's retry item to repeat a failed page load.
     */
    private fun onRetryClick() = viewModel.retryListingLoading()

    companion object {
        private const val PERSON_ID_ARGS_KEY = "PERSON_ID_ARGS_KEY"
        private const val PHOTOS_TYPE_ARGS_KEY = "PHOTOS_TYPE_ARGS_KEY"
        // Number of grid columns, shared by the item decorator and the span lookup.
        private const val SPAN_COUNT = 3

        fun createInstance(personId: Long, type: Photo.Type) = PersonPhotosFragment().apply {
            arguments = Bundle().apply {
                putLong(PERSON_ID_ARGS_KEY, personId)
                putSerializable(PHOTOS_TYPE_ARGS_KEY, type)
            }
        }
    }
}
