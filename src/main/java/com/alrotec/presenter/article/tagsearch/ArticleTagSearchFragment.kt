/*
 * Shows a paged list of articles for the tag passed in the navigation arguments, and opens an
 * article when its row is tapped. It asks the view model to fetch by the tag's id in onCreate,
 * then draws each ListingViewState from listingState into the swipe refresh layout, the error
 * views, the recycler view and the empty view. Pull-to-refresh and the error views' retry buttons
 * call invalidateWithRemote, while the adapter's retry callback calls retryListingLoading. The
 * binding exists only between onCreateView and onDestroyView, so each use checks it for null.
 */
package com.alrotec.presenter.article.tagsearch

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alrotec.R
import com.alrotec.databinding.FrgArticleTagSearchBinding
import com.alrotec.domain.article.model.Article
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.listing.ListingViewState
import com.alrotec.presenter.general.photo.ImageResizer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ArticleTagSearchFragment : WafyFragment(R.layout.frg_article_tag_search) {
    /**
     * Held only while the view exists and cleared in onDestroyView, so the fragment does not keep
     * the old view hierarchy after it is torn down.
     */
    private var binding: FrgArticleTagSearchBinding? = null
    private val viewModel by viewModel<ArticleTagSearchViewModel>()
    private val resizer by inject<ImageResizer>()
    private val args by navArgs<ArticleTagSearchFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FrgArticleTagSearchBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The adapter and listeners are set up before listingState is observed, because handleListing
     * casts the recycler view's adapter to ArticleTagSearchAdapter and would fail if none were set
     * yet.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // binding
        binding?.articleTagSearchToolbar?.setNavigationOnClickListener { findNavController().navigateUp() }
        setupList()
        setupRefreshLayout()
        setupErrorViewsClicks()
        // viewModel
        viewModel.listingState.observe(viewLifecycleOwner) { handleListing(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance rather than once per view, so recreating the view on
        // return from the back stack does not start a new fetch.
        viewModel.fetch(args.tag.id, null, null)
    }

    private fun setupList() {
        Timber.d("setupList")
        val adapter = ArticleTagSearchAdapter(
            GlideApp.with(this),
            resizer,
            args.tag,
            this::onItemClick,
            this::retryNextPageLoading
        )
        binding?.articleTagSearchRecyclerView?.adapter = adapter
    }

    private fun setupRefreshLayout() {
        binding?.articleTagSearchSwipeRefreshLayout?.setColorSchemeResources(R.color.colorAccent)
        binding?.articleTagSearchSwipeRefreshLayout?.setOnRefreshListener {
            viewModel.invalidateWithRemote()
        }
    }

    private fun handleListing(state: ListingViewState<Article>) {
        binding.let { binding ->
            if (binding == null) {
                return
            }
            // swipe refresh layout
            binding.articleTagSearchSwipeRefreshLayout.isEnabled =
                !state.unknownError && !state.connectionError
            binding.articleTagSearchSwipeRefreshLayout.isRefreshing = state.initialLoading
            // error views
            binding.articleTagSearchGeneralErrorView.isVisible = state.unknownError
            binding.articleTagSearchConnectionErrorView.isVisible = state.connectionError
            // recyclerview & emptyView
            state.pagedList?.let { pagedList ->
                val adapter = binding.articleTagSearchRecyclerView.adapter as ArticleTagSearchAdapter
                // The next-page state is set in the commit callback, so it is applied only after
                // the adapter has taken in the submitted list.
                adapter.submitList(pagedList) { adapter.setNextPageState(state.toNextPageState()) }
                // A null totalCount hides both the list and the empty view. A totalCount of 0
                // shows only the empty view, and 3 shows only the list.
                binding.articleTagSearchRecyclerView.isVisible =
                    state.totalCount != null && state.totalCount > 0
                binding.articleTagSearchEmptyView.isVisible = state.totalCount == 0
            }
        }
    }

    private fun setupErrorViewsClicks() {
        binding?.articleTagSearchGeneralErrorView?.setRetryListener(this::retryInitialLoading)
        binding?.articleTagSearchConnectionErrorView?.setRetryListener(this::retryInitialLoading)
    }

    private fun retryInitialLoading() {
        viewModel.invalidateWithRemote()
    }

    private fun retryNextPageLoading() {
        viewModel.retryListingLoading()
    }

    private fun onItemClick(article: Article) {
        val navDirections =
            ArticleTagSearchFragmentDirections.actionToArticleFragment(articleId = article.id)
        findNavController().navigateSafe(navDirections)
    }
}
