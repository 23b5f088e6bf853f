/*
 * Shows the articles for the city chosen in a shared cities view model as a paged list, with
 * pull-to-refresh, error views and an empty view. onCreate starts the cities fetch;
 * onActivityCreated builds the list, wires the listeners, then observes the listing and the chosen
 * city. Each chosen city updates the header and, unless its articles are already shown, asks
 * ArticlesViewModel to fetch them. Every listing state then drives the spinner, placeholder, error
 * and empty views and the adapter. Taps open an article, the city dialog or search on the articles
 * tab.
 */
package com.alrotec.presenter.articles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrotec.R
import com.alrotec.databinding.FrgArticlesBinding
import com.alrotec.domain.article.model.Article
import com.alrotec.domain.event.model.EventCity
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.articles.adapter.ArticlesListAdapter
import com.alrotec.presenter.event.extension.displayName
import com.alrotec.presenter.event.home.cities.EventCitiesDialogFragment
import com.alrotec.presenter.event.home.cities.EventCitiesViewModel
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.clear
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.formatter.ArticleDateTimeFormatter
import com.alrotec.presenter.general.itemdecoration.ListDetailsDecoration
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.general.listing.ListingViewState
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.search.adapter.TabType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Articles screen: the articles of the chosen city (all cities by default), paged.
 */
class ArticlesFragment : WafyFragment() {

    /**
     * Owns the article listing; its states are observed in onActivityCreated.
     */
    private val viewModel: ArticlesViewModel by viewModel()
    /**
     * Scoped to the parent fragment, like the city dialog shown on parentFragmentManager, so both
     * see the same chosen city.
     */
    private val citiesVM: EventCitiesViewModel by sharedViewModel(from = { parentFragment!! })

    private val dateTimeFormatter: ArticleDateTimeFormatter by inject()
    private val resizer: ImageResizer by inject()

    /**
     * The city whose articles were last fetched. It lives on the fragment, so a recreated view
     * that gets the same city again keeps the loaded listing.
     */
    private var fetchedCity: EventCity? = null

    /**
     * Set in onCreateView and replaced on each view recreation; read only from view setup and from
     * observers tied to viewLifecycleOwner.
     */
    private lateinit var binding: FrgArticlesBinding

    /**
     * Only valid after setupUI has installed the adapter.
     */
    private val adapter
        get() = binding.rvArticles.adapter as ArticlesListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cities are fetched once per fragment instance, not on every view recreation.
        citiesVM.fetch()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FrgArticlesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run before the observers below, since handleListState reads the adapter that
        // setupUI installs.
        setupUI()
        setupViewListeners()

        // The city button stays disabled until the cities have loaded.
        if (citiesVM.isContentEmpty()) enableCityButton(false)

        viewModel.listingState.observe(viewLifecycleOwner) { state: ListingViewState<Article>? ->
            state?.let { handleListState(it) }
        }
        // A new view gets the current city delivered again; handleCitySelection decides whether
        // that needs a refetch.
        citiesVM.currentCity.observe(viewLifecycleOwner) { city: EventCity -> handleCitySelection(city) }
        // Any state with a result enables the button. A state without one leaves the button as it
        // is, so a failed reload does not disable it again.
        citiesVM.resState.observe(viewLifecycleOwner) { state: VMResourceState<List<EventCity>>? ->
            if (state?.result != null) enableCityButton(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        GlideApp.with(this).clear()
    }

    private fun setupUI() {
        binding.rvArticles.apply {
            layoutManager = LinearLayoutManager(context)
            // Inside apply, this is the RecyclerView, so the Glide manager passed in is tied to
            // the list view. Item taps and next-page retries call back into this fragment.
            adapter = ArticlesListAdapter(
                dateTimeFormatter,
                GlideApp.with(this),
                resizer,
                ::onItemClicked,
                ::retryNextPageLoading
            )
            // The dimensions are read in pixels and truncated to Int for the decoration.
            addItemDecoration(
                ListDetailsDecoration(
                    resources.getDimension(R.dimen.articles_first_item_top_margin).toInt(),
                    resources.getDimension(R.dimen.base_vertical_margin).toInt()
                )
            )
        }
        binding.srlArticles.apply {
            setColorSchemeResources(R.color.colorAccent)
            setOnRefreshListener { retryInitialLoading() }
        }
    }

    private fun setupViewListeners() = with(binding) {
        articleResultConnectionErrorView.setRetryListener { retryInitialLoading() }
        articleResultGeneralErrorView.setRetryListener { retryInitialLoading() }
        articlesHomeCurrentCityTv.setSafeOnClickListener { openCityDialog() }
        articlesHomeSearchView.setSafeOnClickListener {
            findNavController().navigateSafe(
                ArticlesFragmentDirections.actionArticlesFragmentToSearchFragment(TabType.ARTICLES)
            )
        }
    }

    private fun enableCityButton(enabled: Boolean) {
        binding.articlesHomeCurrentCityTv.isEnabled = enabled
    }

    private fun handleCitySelection(city: EventCity) {
        Timber.d("handleCitySelection city = $city")
        binding.articlesHomeCurrentCityTv.text = city.displayName(requireContext())
        // Example: the All city delivered again after a view recreation, with articles already
        // loaded, returns here. The same city with an empty listing falls through and is fetched
        // again.
        if (city == fetchedCity && !viewModel.listingIsEmpty()) return
        // Stored before fetching, so the next delivery of this city is recognised.
        fetchedCity = city
        // All fetches articles without a city id; a real city passes its id.
        when (city) {
            is EventCity.All -> viewModel.fetchArticles()
            is EventCity.Real -> viewModel.fetchArticles(city.id)
        }
    }

    private fun handleListState(state: ListingViewState<Article>) {
        // The spinner follows initialLoading, whether the load came from a pull or from the first
        // fetch.
        binding.srlArticles.isRefreshing = state.initialLoading

        // Read before submitList, so the placeholder shows only while nothing is on screen yet.
        val hasItems = adapter.itemCount > 0
        binding.articleResultPlaceholder.root.isVisible = state.initialLoading && !hasItems
        binding.articleResultGeneralErrorView.isVisible = state.unknownError
        binding.articleResultConnectionErrorView.isVisible = state.connectionError
        // Shown only when totalCount is exactly 0.
        binding.articleResultEmptyView.isVisible = state.totalCount == 0

        // A state without a paged list leaves the adapter's current list in place.
        state.pagedList?.let { pagedList ->
            // The next-page state is applied once the new list is committed.
            adapter.submitList(pagedList) {
                adapter.setNextPageState(state.toNextPageState())
            }
        }
    }

    private fun onItemClicked(article: Article) {
        findNavController().navigateSafe(
            ArticlesFragmentDirections.actionArticlesFragmentToArticleFragment(articleId = article.id)
        )
        // Logged after the navigation request is made.
        analytics.trackEvent("article_open", "articles_list")
    }

    private fun openCityDialog() {
        Timber.d("openCityDialog")
        // A second tap while the dialog is up must not stack another one.
        if (parentFragmentManager.findFragmentByTag(CITY_DIALOG_TAG)?.isAdded == true) return
        // Shown on parentFragmentManager, the same manager the tag lookup above checks.
        EventCitiesDialogFragment().show(parentFragmentManager, CITY_DIALOG_TAG)
    }

    /**
     * Shared by pull-to-refresh and the retry buttons of both error views.
     */
    private fun retryInitialLoading() {
        viewModel.invalidateWithRemote()
    }

    /**
     * Passed to the adapter as its next-page retry callback.
     */
    private fun retryNextPageLoading() {
        viewModel.retryListingLoading()
    }

    companion object {
        /**
         * Tag under which the city dialog is shown and looked up.
         */
        private const val CITY_DIALOG_TAG = "CITY_DIALOG_TAG"
    }
}
