/*
 * Shows a paged list of check-ins with pull-to-refresh, error views and an empty view. On activity
 * creation it fetches only if the view model's listing is empty. It then wires the list, refresh
 * and clicks, and observes listingState. Each emitted state toggles the refresh, error and empty
 * views and submits the paged list to the adapter. Tapping a check-in opens place details by the
 * place's id; swipe-refresh and both error retries call invalidateWithRemote.
 */
package com.alrotec.presenter.profile.checkins

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.alrotec.R
import com.alrotec.databinding.FrgUserCheckinsBinding
import com.alrotec.domain.places.places.model.CheckIn
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.clear
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.listing.ListingViewState
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.profile.checkins.adapter.CheckInsAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class UserCheckInsFragment : WafyFragment() {

    private val viewModel: UserCheckInsViewModel by viewModel()
    private val resizer: ImageResizer by inject()
    private val dateTimeFormatter: DateTimeFormatter by inject()

    private lateinit var binding: FrgUserCheckinsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        Timber.d("onCreateView")
        binding = FrgUserCheckinsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated")
        // Skipping the fetch when data is already loaded keeps the pages held by the view model
        // when the view is recreated.
        if (viewModel.listingIsEmpty()) {
            viewModel.fetch()
        }
        setupList()
        setupRefreshLayout()
        setupClicks()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // handleState never touches a stale binding.
        viewModel.listingState.observe(viewLifecycleOwner, Observer { handleState(it) })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        GlideApp.with(this).clear()
    }

    private fun setupList() {
        // context!! throws if the fragment is detached; this runs from onActivityCreated, when it
        // is attached.
        binding.userCheckInsRv.addItemDecoration(CheckInsGroupDecorator(context!!, dateTimeFormatter))
        val glide = GlideApp.with(this)
        binding.userCheckInsRv.adapter = CheckInsAdapter(
            glide, resizer,
            this::onItemClick, this::retryNextPageLoading
        )
    }

    private fun onItemClick(checkIn: CheckIn) {
        val placeId = checkIn.place.id
        val action = UserCheckInsFragmentDirections.actionToPlaceDetailsFragment(placeId)
        findNavController().navigateSafe(action)
    }

    private fun retryNextPageLoading() {
        viewModel.retryListingLoading()
    }

    private fun setupClicks() {
        binding.userCheckInsToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.userCheckInsErrorView.setRetryListener { retryInitialLoading() }
        binding.userCheckInsConnectionErrorView.setRetryListener { retryInitialLoading() }
    }

    private fun setupRefreshLayout() {
        binding.userCheckInsRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.userCheckInsRefreshLayout.setOnRefreshListener { viewModel.invalidateWithRemote() }
    }

    private fun handleState(state: ListingViewState<CheckIn>) {
        // Swipe-refresh is off while either error view shows, so recovery goes through that view's
        // retry button.
        binding.userCheckInsRefreshLayout.isEnabled = !state.unknownError && !state.connectionError
        binding.userCheckInsRefreshLayout.isRefreshing = state.initialLoading

        binding.userCheckInsErrorView.isVisible = state.unknownError
        binding.userCheckInsConnectionErrorView.isVisible = state.connectionError

        // True only for a known count of zero; a null totalCount counts as not empty.
        fun isEmpty() =
            state.totalCount?.let { it == 0 } == true

        state.pagedList?.let {
            (binding.userCheckInsRv.adapter as CheckInsAdapter).run {
                // The next-page state is applied in submitList's commit callback, after the new
                // list is in place, so the footer matches the shown list.
                submitList(it) { setNextPageState(state.toNextPageState()) }
            }
            // The empty view is updated only when a paged list arrives; states without one leave
            // it unchanged.
            binding.userCheckInsEmptyView.isVisible = isEmpty()
        }
    }

    private fun retryInitialLoading() {
        viewModel.invalidateWithRemote()
    }
}
