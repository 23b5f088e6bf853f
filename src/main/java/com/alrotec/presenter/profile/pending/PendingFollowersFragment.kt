/*
 * Shows the list of pending follow requests, while the view model does the fetching, paging and
 * accept or reject calls. After the view is inflated, the toolbar, list and retry buttons are
 * wired up. A first fetch starts only if no listing is held yet. Each emitted ListingViewState
 * then toggles the progress, error and empty views, may update the toolbar count, and hands the
 * paged list to the adapter. Accept and reject clicks each observe a LiveData returned by the view
 * model, and row taps navigate to that person's profile.
 */
package com.alrotec.presenter.profile.pending

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alrotec.R
import com.alrotec.databinding.FrgPendingFollowersListBinding
import com.alrotec.domain.person.model.Person
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.clear
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.itemdecoration.DividerItemDecoration
import com.alrotec.presenter.general.listing.ListingViewState
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.profile.pending.adapter.PendingRequestAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("TooManyFunctions")
class PendingFollowersFragment : WafyFragment() {
    private val viewModel: PendingFollowersViewModel by viewModel()
    private val args: PendingFollowersFragmentArgs by navArgs()
    private lateinit var binding: FrgPendingFollowersListBinding

    private val nameFormatter: NameFormatter by inject()
    private val resizer: ImageResizer by inject()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initToolbar()
        initList()
        initClicks()

        // Fetching only when the listing is empty lets a recreated view reuse pages the view model
        // already holds instead of loading them again.
        if (viewModel.listingIsEmpty()) {
            viewModel.fetch()
        }

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so
        // handleListingState never touches a binding from an old view.
        viewModel.listingState.observe(viewLifecycleOwner) { handleListingState(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        // binding is lateinit and assigned only here, so every binding access elsewhere depends on
        // onCreateView having run first, as it does before onActivityCreated.
        binding = FrgPendingFollowersListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    private fun initToolbar() {
        setToolbarTitle()
        binding.pendingFollowersToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    private fun initList() {
        binding.pendingFollowersRecyclerView.apply {
            val context = activity!!
            val mainDividerStartMargin = this@PendingFollowersFragment.resources
                    .getDimensionPixelSize(R.dimen.person_list_divider_start_margin)
            addItemDecoration(DividerItemDecoration(context, startMargin = mainDividerStartMargin))
            // handleListingState casts the adapter back to PendingRequestAdapter, so the adapter
            // set here must stay of that type.
            adapter = PendingRequestAdapter(GlideApp.with(this@PendingFollowersFragment), nameFormatter, resizer,
                    ::onItemClick, ::onAcceptClick, ::onRejectClick, ::onRetryClick)
        }
    }

    private fun initClicks() {
        binding.pendingFollowersGeneralErrorView.setRetryListener(::fetch)
        binding.pendingFollowersConnectionErrorView.setRetryListener(::fetch)
    }

    private fun handleListingState(state: ListingViewState<Person>) {
        binding.pendingFollowersProgress.isVisible = state.initialLoading
        binding.pendingFollowersGeneralErrorView.isVisible = state.unknownError
        binding.pendingFollowersConnectionErrorView.isVisible = state.connectionError
        binding.pendingFollowersEmptyView.isVisible = state.totalCount == 0

        val adapter = binding.pendingFollowersRecyclerView.adapter as PendingRequestAdapter
        // The title is rewritten only when the count differs from what the adapter holds. For
        // example, with 5 items in the adapter and a state whose totalCount is 4, the title is set
        // with 4.
        if (adapter.itemCount != state.totalCount) {
            setToolbarTitle(state.totalCount)
        }

        // The next-page state is set in the commit callback, so the footer reflects the list that
        // was just applied rather than the previous one.
        adapter.submitList(state.pagedList, { adapter.setNextPageState(state.toNextPageState()) })
    }

    private fun fetch() {
        viewModel.fetch()
    }

    private fun onItemClick(person: Person) {
        findNavController().navigateSafe(PendingFollowersFragmentDirections.actionToPersonProfileFragment(person))
    }

    private fun onAcceptClick(person: Person) {
        // Each click subscribes to a fresh LiveData bound to the view lifecycle, so the result is
        // delivered only while the view exists.
        viewModel.acceptRequest(person).observe(viewLifecycleOwner) { handleActionResult(it) }
    }

    private fun onRejectClick(person: Person) {
        viewModel.rejectRequest(person).observe(viewLifecycleOwner) { handleActionResult(it) }
    }

    private fun onRetryClick() {
        viewModel.retryListingLoading()
    }

    private fun setToolbarTitle(numberOfFollowers: Int? = null) {
        // A null count falls back to args.count, so the title shows the count passed in by
        // navigation until a listing state reports its own total.
        binding.pendingFollowersToolbar.title = getString(R.string.follow_request_title, numberOfFollowers ?: args.count)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        GlideApp.with(this).clear()
    }
}
