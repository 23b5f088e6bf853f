/*
 * Shows search results for the tab chosen on a shared search screen, across five lists: events,
 * experiences, curated lists, articles and places. Observers on the shared view model's query,
 * tab, city, location, category and tag LiveData all lead into updateResults, which builds
 * parameters for the current tab and asks that tab's listing view model to fetch. Each listing
 * state then comes back through a handle method into its RecyclerView adapter, which also tells
 * SearchResultViewModel whether any data arrived. That view model's LiveData decide which list,
 * the empty view and the filter button are shown. Event filters from EventFiltersViewModel are
 * kept in selectedFilter and re-run only the event and experience searches.
 */
package com.alrotec.presenter.search.result

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.animation.doOnStart
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrotec.R
import com.alrotec.databinding.FrgSearchResultsBinding
import com.alrotec.domain.article.model.Article
import com.alrotec.domain.curatedlist.model.CuratedList
import com.alrotec.domain.curatedlist.model.SearchCuratedListsParams
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.event.model.SearchEventsParams
import com.alrotec.domain.experience.SearchExperienceParams
import com.alrotec.domain.places.places.model.Place
import com.alrotec.local.inmemory.DefaultCityCache
import com.alrotec.presenter.article.tagsearch.ArticleTagSearchViewModel
import com.alrotec.presenter.articles.adapter.ArticlesListAdapter
import com.alrotec.presenter.event.home.filters.EventFiltersDialogFragment
import com.alrotec.presenter.event.home.filters.EventFiltersViewModel
import com.alrotec.presenter.event.home.filters.FilterParams
import com.alrotec.presenter.event.home.list.EventListViewModel
import com.alrotec.presenter.event.home.list.adapter.EventListAdapter
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.experiences.ExperiencesListViewModel
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.formatter.ArticleDateTimeFormatter
import com.alrotec.presenter.general.formatter.DistanceFormatter
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import com.alrotec.presenter.general.itemdecoration.ListDetailsDecoration
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.general.listing.ListingViewState
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.lists.SearchListsViewModel
import com.alrotec.presenter.lists.adapter.CuratedListsAdapter
import com.alrotec.presenter.places.general.OuterPlaceSearchInput
import com.alrotec.presenter.places.general.SearchLocationParam
import com.alrotec.presenter.places.search.InnerSearchPlacesInput
import com.alrotec.presenter.places.search.list.PlacesListViewModel
import com.alrotec.presenter.places.search.list.PlacesPagedListAdapter
import com.alrotec.presenter.search.SearchFragmentDirections
import com.alrotec.presenter.search.SearchSharedViewModel
import com.alrotec.presenter.search.adapter.TabType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SearchResultFragment : WafyFragment() {

    /**
     * The view models obtained through viewModel() are scoped to this fragment, so each tab's
     * listing state lives and dies with it.
     */
    private val eventsSearchViewModel: EventListViewModel by viewModel()
    private val experienceSearchViewModel: ExperiencesListViewModel by viewModel()
    private val curatedListsSearchViewModel: SearchListsViewModel by viewModel()
    private val articlesSearchViewModel: ArticleTagSearchViewModel by viewModel()
    private val filtersVM: EventFiltersViewModel by viewModel()
    private val viewModel: SearchResultViewModel by viewModel()
    private val dateTimeFormatter: EventDateTimeFormatter by inject()
    private val articleDateTimeFormatter: ArticleDateTimeFormatter by inject()
    private val distanceFormatter: DistanceFormatter by inject()
    private val placesVM: PlacesListViewModel by viewModel()
    private val resizer: ImageResizer by inject()
    private lateinit var binding: FrgSearchResultsBinding
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the search screen and this
     * fragment read and write the same query, tab, city, category and tag state.
     */
    private val searchSharedViewModel: SearchSharedViewModel by sharedViewModel()
    /**
     * Stays null until filtersVM.currentParams first emits; once set, its category ids take
     * precedence over the shared category when building event and experience parameters.
     */
    private var selectedFilter: FilterParams? = null

    /**
     * These getters cast the adapter on every access, so they only work after setupUI has attached
     * the adapters; before that the adapter is null and the cast fails.
     */
    private val articlesRecyclerAdapter: ArticlesListAdapter
        get() = (binding.rvSearchResultArticles.adapter as ArticlesListAdapter)

    private val curatedListsAdapter: CuratedListsAdapter
        get() = (binding.rvSearchResultCuratedLists.adapter as CuratedListsAdapter)

    private val eventsAdapter: EventListAdapter
        get() = (binding.rvSearchResultEvents.adapter as EventListAdapter)

    private val experienceAdapter: EventListAdapter
        get() = (binding.rvSearchResultExperience.adapter as EventListAdapter)

    private val placesAdapter: PlacesPagedListAdapter
        get() = (binding.rvSearchResultPlaces.adapter as PlacesPagedListAdapter)


    /**
     * Every list gets a vertical LinearLayoutManager, an adapter whose click callback is one of
     * the navigation handlers below, an empty lambda as its second callback, and the same spacing
     * decoration.
     */
    private fun setupUI() {
        binding.rvSearchResultEvents.apply {
            layoutManager = LinearLayoutManager(context)
            // The events and experiences lists use the same adapter class, and the EventViewMode
            // argument is what tells the two apart.
            adapter = EventListAdapter(
                dateTimeFormatter,
                GlideApp.with(this),
                resizer,
                this@SearchResultFragment::onEventItemClick,
                { },
                EventViewMode.EVENT
            )
            // getDimension returns pixels as a float and toInt truncates, so a dimension of
            // 12.75px gives a 12px margin.
            addItemDecoration(
                ListDetailsDecoration(
                    resources.getDimension(R.dimen.articles_first_item_top_margin).toInt(),
                    resources.getDimension(R.dimen.base_vertical_margin).toInt()
                )
            )
        }
        binding.rvSearchResultExperience.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = EventListAdapter(
                dateTimeFormatter,
                GlideApp.with(this),
                resizer,
                this@SearchResultFragment::onExperienceItemClick,
                { },
                EventViewMode.EXPERIENCE
            )
            addItemDecoration(
                ListDetailsDecoration(
                    resources.getDimension(R.dimen.articles_first_item_top_margin).toInt(),
                    resources.getDimension(R.dimen.base_vertical_margin).toInt()
                )
            )
        }
        binding.rvSearchResultCuratedLists.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CuratedListsAdapter(
                GlideApp.with(this),
                resizer,
                this@SearchResultFragment::onCuratedListItemClick,
                { }
            )
            addItemDecoration(
                ListDetailsDecoration(
                    resources.getDimension(R.dimen.articles_first_item_top_margin).toInt(),
                    resources.getDimension(R.dimen.base_vertical_margin).toInt()
                )
            )
        }
        binding.rvSearchResultArticles.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ArticlesListAdapter(
                articleDateTimeFormatter,
                GlideApp.with(this),
                resizer,
                this@SearchResultFragment::onArticleClicked,
                { }
            )
            addItemDecoration(
                ListDetailsDecoration(
                    resources.getDimension(R.dimen.articles_first_item_top_margin).toInt(),
                    resources.getDimension(R.dimen.base_vertical_margin).toInt()
                )
            )
        }
        // Here the adapter is set before the layout manager; RecyclerView needs both only when it
        // first lays out, so this order works the same as in the other lists.
        binding.rvSearchResultPlaces.apply {
            adapter = PlacesPagedListAdapter(
                GlideApp.with(this),
                distanceFormatter,
                resizer,
                this@SearchResultFragment::onPlaceClicked,
                { }
            )
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                ListDetailsDecoration(
                    resources.getDimension(R.dimen.articles_first_item_top_margin).toInt(),
                    resources.getDimension(R.dimen.base_vertical_margin).toInt()
                )
            )
        }
        // openFiltersDialog itself refuses to show a second dialog, so repeated taps cannot stack
        // dialogs.
        binding.btnSearchResultFilter.setSafeOnClickListener {
            openFiltersDialog()
        }
    }

    /**
     * Category precedence works like this: if the filter holds categories {3, 5} and the shared
     * category is 7, {3, 5} is sent; with no filter categories and shared category 7, {7} is sent;
     * with neither, null is sent. A non-null but empty filter set still wins.
     */
    private fun buildEventsSearchParams(): SearchEventsParams {
        val categoryId = searchSharedViewModel.categoryValueLiveData.value?.id
        val tagId = searchSharedViewModel.tagValueLiveData.value?.id
        val categoryIds = when {
            selectedFilter?.categoriesIds != null -> selectedFilter?.categoriesIds
            categoryId != null -> setOf(categoryId)
            else -> null
        }
        // The arguments are positional: query, category ids, audience, tag, date range value and
        // city id, and any of them may be null. The query is read from searchValueLiveData, not
        // taken from the query passed to updateResults.
        return SearchEventsParams(
            searchSharedViewModel.searchValueLiveData.value,
            categoryIds,
            selectedFilter?.audienceId,
            tagId,
            selectedFilter?.dateRange?.value,
            searchSharedViewModel.selectedCityLiveData.value?.id
        )
    }

    /**
     * Mirrors buildEventsSearchParams field for field but produces SearchExperienceParams, so a
     * change to one usually belongs in the other too.
     */
    private fun buildExperienceSearchParams(): SearchExperienceParams {
        val categoryId = searchSharedViewModel.categoryValueLiveData.value?.id
        val tagId = searchSharedViewModel.tagValueLiveData.value?.id
        val categoryIds = when {
            selectedFilter?.categoriesIds != null -> selectedFilter?.categoriesIds
            categoryId != null -> setOf(categoryId)
            else -> null
        }
        return SearchExperienceParams(
            searchSharedViewModel.searchValueLiveData.value,
            categoryIds,
            selectedFilter?.audienceId,
            tagId,
            selectedFilter?.dateRange?.value,
            searchSharedViewModel.selectedCityLiveData.value?.id
        )
    }

    /**
     * Showing the button animates only when it is not already visible, because
     * showWithScaleAnimation returns early on VISIBLE; hiding takes effect at once as GONE, so it
     * frees the button's layout space.
     */
    private fun enableFilterButton(enabled: Boolean) {
        if (enabled) {
            binding.btnSearchResultFilter.showWithScaleAnimation()
        } else {
            binding.btnSearchResultFilter.visibility = View.GONE
        }
    }

    /**
     * Every handle method follows this flow: it reports whether the page list has items (null
     * counts as empty), submits the list, and sets the next-page footer state only in submitList's
     * commit callback, so the footer matches the list actually on screen. A null list submits
     * nothing and the old items stay.
     */
    private fun handleArticlesState(listState: ListingViewState<Article>) {
        val adapter = articlesRecyclerAdapter
        viewModel.onDataLoaded(!listState.pagedList.isNullOrEmpty())
        listState.pagedList?.let {
            adapter.submitList(it) {
                adapter.setNextPageState(listState.toNextPageState())
            }
        }
    }

    /**
     * Same flow as handleArticlesState, for the curated lists adapter.
     */
    private fun handleCuratedListsState(listState: ListingViewState<CuratedList>) {
        val adapter = curatedListsAdapter
        viewModel.onDataLoaded(!listState.pagedList.isNullOrEmpty())
        listState.pagedList?.let {
            adapter.submitList(it) {
                adapter.setNextPageState(listState.toNextPageState())
            }
        }
    }

    /**
     * Same flow as handleArticlesState, for the events adapter.
     */
    private fun handleEventsListState(listState: ListingViewState<Event>) {
        val adapter = eventsAdapter
        viewModel.onDataLoaded(!listState.pagedList.isNullOrEmpty())
        listState.pagedList?.let {
            adapter.submitList(it) {
                adapter.setNextPageState(listState.toNextPageState())
            }
        }

    }

    /**
     * Same flow as handleArticlesState, but fed by experienceSearchViewModel into the second
     * EventListAdapter.
     */
    private fun handleExperienceListState(listState: ListingViewState<Event>) {
        val adapter = experienceAdapter
        viewModel.onDataLoaded(!listState.pagedList.isNullOrEmpty())
        listState.pagedList?.let {
            adapter.submitList(it) {
                adapter.setNextPageState(listState.toNextPageState())
            }
        }
    }

    /**
     * The button's selected state depends on filtersVM.hasAnySelectableFilters rather than on the
     * filter passed in. The filter is stored before the refetch, because the parameter builders
     * read selectedFilter.
     */
    private fun handleFilterSelection(filter: FilterParams) {
        Timber.d("handleFilterSelection filter = $filter")
        binding.btnSearchResultFilter.isSelected = filtersVM.hasAnySelectableFilters()
        selectedFilter = filter
        updateResultsBasedOnTheFilter()
    }

    /**
     * The shared view model receives the places even when the state has none, as an empty
     * ArrayList, so its consumers always get a list; the rest follows the common handle flow.
     */
    private fun handlePlacesListState(listState: ListingViewState<Place>) {
        searchSharedViewModel.onPlacesChanges(listState.pagedList ?: ArrayList())
        val adapter = placesAdapter
        viewModel.onDataLoaded(!listState.pagedList.isNullOrEmpty())
        listState.pagedList?.let {
            adapter.submitList(it) {
                adapter.setNextPageState(listState.toNextPageState())
            }
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. Each
     * source that already holds a value delivers it once the view starts, so starting can trigger
     * several fetches for the same tab one after another.
     */
    private fun observeViewModel() {
        searchSharedViewModel.searchLocationValueLiveData.observe(viewLifecycleOwner) {
            val searchValue = searchSharedViewModel.searchValueLiveData.value
            // When the shared tab has no value yet, results default to the events tab.
            val tabType = searchSharedViewModel.tabTypeLiveData.value ?: TabType.EVENTS
            updateResults(
                query = searchValue,
                tabType = tabType
            )
        }
        // The pair carries the tab first and the query second. The query is used only by the
        // curated lists, places and articles branches of updateResults.
        searchSharedViewModel.searchedQueryLiveData.observe(viewLifecycleOwner) {
            val first = it.first
            val second = it.second
            updateResults(
                query = second,
                tabType = first ?: TabType.EVENTS
            )
        }
        searchSharedViewModel.searchValueLiveData.observe(viewLifecycleOwner) {
            val tabType = searchSharedViewModel.tabTypeLiveData.value ?: TabType.EVENTS
            updateResults(
                query = it,
                tabType = tabType
            )
        }
        // The fetch runs with selectedFilter as it is before resetSelectableFilters is called, and
        // the tab change is passed on to SearchResultViewModel last, which drives which list is
        // visible.
        searchSharedViewModel.tabTypeLiveData.observe(viewLifecycleOwner) { tabType ->
            val searchValue = searchSharedViewModel.searchValueLiveData.value
            updateResults(
                query = searchValue,
                tabType = tabType
            )
            filtersVM.resetSelectableFilters()
            viewModel.onTabChanged(tabType)
        }
        // Null listing states are ignored, so the adapter keeps whatever it last showed.
        eventsSearchViewModel.listingState.observe(viewLifecycleOwner) {
            if (it != null) {
                handleEventsListState(it)
            }
        }
        curatedListsSearchViewModel.listingState.observe(viewLifecycleOwner) {
            if (it != null) {
                handleCuratedListsState(it)
            }
        }
        articlesSearchViewModel.listingState.observe(viewLifecycleOwner) {
            if (it != null) {
                handleArticlesState(it)
            }
        }
        experienceSearchViewModel.listingState.observe(viewLifecycleOwner) {
            if (it != null) {
                handleExperienceListState(it)
            }
        }
        placesVM.listingState.observe(viewLifecycleOwner) {
            if (it != null) {
                handlePlacesListState(it)
            }
        }
        // Which RecyclerView is visible is decided entirely by SearchResultViewModel; this
        // fragment only mirrors its LiveData onto the views.
        viewModel.rvEventsVisibilityLiveData.observe(viewLifecycleOwner) {
            binding.rvSearchResultEvents.isVisible = it
        }
        viewModel.rvPlacesVisibilityLiveData.observe(viewLifecycleOwner) {
            binding.rvSearchResultPlaces.isVisible = it
        }
        viewModel.rvExperiencesVisibilityLiveData.observe(viewLifecycleOwner) {
            binding.rvSearchResultExperience.isVisible = it
        }
        viewModel.rvCuratedListsVisibilityLiveData.observe(viewLifecycleOwner) {
            binding.rvSearchResultCuratedLists.isVisible = it
        }
        viewModel.rvArticlesVisibilityLiveData.observe(viewLifecycleOwner) {
            binding.rvSearchResultArticles.isVisible = it
        }
        // Changing the city refetches the current tab, because every tab's parameters include the
        // city id or a location.
        searchSharedViewModel.selectedCityLiveData.observe(viewLifecycleOwner) {
            val searchValue = searchSharedViewModel.searchValueLiveData.value
            val tabType = searchSharedViewModel.tabTypeLiveData.value ?: TabType.EVENTS
            updateResults(
                query = searchValue,
                tabType = tabType
            )
        }
        viewModel.btnFilterVisibilityLiveData.observe(viewLifecycleOwner) {
            binding.btnSearchResultFilter.isVisible = it
        }
        // Every emission, including the value delivered when the observer is attached, stores the
        // filter and refetches events or experiences.
        filtersVM.currentParams.observe(viewLifecycleOwner) {
            handleFilterSelection(it)
        }
        // Once the filters have a result, the button is shown only on the EVENTS or EXPERIENCES
        // tab; on any other tab, or when no tab is set, enableFilterButton(false) hides it.
        filtersVM.resState.observe(viewLifecycleOwner) {
            if (it?.result != null) {
                val enableFilterBtn = searchSharedViewModel.tabTypeLiveData.value == TabType.EVENTS ||
                    searchSharedViewModel.tabTypeLiveData.value == TabType.EXPERIENCES
                enableFilterButton(enableFilterBtn)
            }
        }
        // A null category does nothing here: it neither clears the filter selection nor refetches.
        // A non-null one is first selected in filtersVM and then the current tab is refetched.
        searchSharedViewModel.categoryValueLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                filtersVM.selectCategory(it.id)
            }
            if (it != null) {
                val searchValue = searchSharedViewModel.searchValueLiveData.value
                val tabType = searchSharedViewModel.tabTypeLiveData.value ?: TabType.EVENTS
                updateResults(
                    query = searchValue,
                    tabType = tabType
                )
            }
        }
        // A null tag is ignored, so clearing the tag does not refetch by itself.
        searchSharedViewModel.tagValueLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                val searchValue = searchSharedViewModel.searchValueLiveData.value
                val tabType = searchSharedViewModel.tabTypeLiveData.value ?: TabType.EVENTS
                updateResults(
                    query = searchValue,
                    tabType = tabType
                )
            }
        }
        // The displayed child is found by looking up the child's index, so this keeps working if
        // the order of the empty view and the list container in the layout changes.
        viewModel.emptyStateVisibilityLiveData.observe(viewLifecycleOwner) {
            binding.vfSearchResults.displayedChild = if (it) {
                binding.vfSearchResults.indexOfChild(binding.resultEmptyView)
            } else {
                binding.vfSearchResults.indexOfChild(binding.listContainer)
            }
        }
    }

    /**
     * These handlers navigate with actions generated for the search fragment's destination, so
     * they rely on that destination being the current one in the NavController found from this
     * fragment.
     */
    fun onArticleClicked(article: Article) {
        val action = SearchFragmentDirections.actionSearchFragmentToArticleFragment(article.id)
        findNavController().navigate(action)
    }

    fun onCuratedListItemClick(curatedList: CuratedList) {
        // The list details screen receives the list's item count together with its id.
        val action = SearchFragmentDirections.actionSearchFragmentToListDetailsFragment(curatedList.id, curatedList.itemsCount)
        findNavController().navigate(action)
    }

    fun onEventItemClick(event: Event) {

        // Events and experiences open the same details destination, and the EventViewMode argument
        // tells it which kind the item is.
        val action = SearchFragmentDirections.actionSearchFragmentToEventDetailsFragment(event.id, event, EventViewMode.EVENT)
        findNavController().navigate(action)
    }

    fun onExperienceItemClick(experience: Event) {
        val action = SearchFragmentDirections.actionSearchFragmentToEventDetailsFragment(experience.id, experience, EventViewMode.EXPERIENCE)
        findNavController().navigate(action)
    }

    fun onPlaceClicked(place: Place) {
        val action = SearchFragmentDirections.actionSearchFragmentToSinglePlaceFragment(place.id)
        findNavController().navigate(action)
    }

    /**
     * A dialog already added under FILTERS_DIALOG_TAG blocks a second one. If the found fragment
     * is no longer added, a new dialog is shown.
     */
    private fun openFiltersDialog() {
        Timber.d("openFiltersDialog")
        val dialogFragment = childFragmentManager.findFragmentByTag(FILTERS_DIALOG_TAG)
        if (dialogFragment?.isAdded == true) return
        EventFiltersDialogFragment().show(childFragmentManager, FILTERS_DIALOG_TAG)
    }

    /**
     * Views that are INVISIBLE or GONE become VISIBLE when the animator starts and then grow from
     * scale 0 to 1 over 300 ms, slowing toward the end.
     */
    private fun View.showWithScaleAnimation() {
        if (this.visibility == View.VISIBLE) {
            return
        }
        // Show the view with a scale up animation.
        val scaleUpAnimator = ValueAnimator.ofFloat(0f, 1f)
        scaleUpAnimator.doOnStart {
            visibility = View.VISIBLE
        }
        scaleUpAnimator.addUpdateListener {
            scaleX = it.animatedValue as Float
            scaleY = it.animatedValue as Float
        }
        scaleUpAnimator.duration = 300 // Set the duration of the animation
        scaleUpAnimator.interpolator = DecelerateInterpolator() // Set the interpolator
        scaleUpAnimator.start()
    }

    /**
     * The query argument is used only for curated lists, places and articles; events and
     * experiences build their parameters from shared state and selectedFilter.
     */
    private fun updateResults(query: String? = null, tabType: TabType) {
        when (tabType) {
            TabType.EVENTS -> {
                val param = buildEventsSearchParams()
                eventsSearchViewModel.fetch(param)
            }
            TabType.EXPERIENCES -> {
                val param = buildExperienceSearchParams()
                experienceSearchViewModel.fetch(param)
            }
            TabType.CURATED_LISTS -> {
                val cityId = searchSharedViewModel.selectedCityLiveData.value?.id
                curatedListsSearchViewModel.fetch(
                    SearchCuratedListsParams(
                        query,
                        cityId
                    )
                )
            }
            TabType.PLACES -> {
                val tag = searchSharedViewModel.tagValueLiveData.value
                // The tag is passed on as an (id, name) pair, or null when no tag is selected.
                val tagPair = tag?.let { Pair(it.id, it.name) }
                // Without a search location, places are searched around the predefined city taken
                // from a newly built DefaultCityCache.
                val discoveryList = searchSharedViewModel.searchLocationValueLiveData.value
                    ?: SearchLocationParam.Predefined(DefaultCityCache().city)
                // Tag and text search are mutually exclusive here: with a tag selected and the
                // query "museum", the query is dropped and only the tag is sent.
                val outerInput =
                    OuterPlaceSearchInput(
                        discoveryList,
                        null,
                        tagPair,
                        if (tag == null) query else null
                    )
                placesVM.fetchData(
                    InnerSearchPlacesInput(
                        outerInput,
                        emptySet()
                    )
                )
            }
            TabType.ARTICLES -> {
                val tagId = searchSharedViewModel.tagValueLiveData.value?.id
                // Same precedence as places: a selected tag suppresses the text query, so tag 4
                // with the query "food" fetches by tag 4 with a null name.
                val name = if (tagId != null) null else query
                val cityId = searchSharedViewModel.selectedCityLiveData.value?.id

                articlesSearchViewModel.fetch(tagId, name, cityId)
            }
        }
    }

    /**
     * Only events and experiences use the event filters, so on any other tab, or with no tab set,
     * a filter change triggers no fetch.
     */
    private fun updateResultsBasedOnTheFilter() {
        when (searchSharedViewModel.tabTypeLiveData.value) {
            TabType.EVENTS -> {
                val param = buildEventsSearchParams()
                eventsSearchViewModel.fetch(param)
            }
            TabType.EXPERIENCES -> {
                val param = buildExperienceSearchParams()
                experienceSearchViewModel.fetch(param)
            }
            else -> {
                return
            }
        }
    }

    /**
     * setupUI must run before observeViewModel, because every observer's handler reaches the
     * adapters through the casting getters. If the filter content is empty afterwards, the filter
     * button starts hidden.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupUI()
        observeViewModel()
        if (filtersVM.isContentEmpty()) {
            enableFilterButton(false)
        }
    }

    /**
     * Filters are fetched once per fragment instance, not per view, so recreating the view does
     * not fetch them again, and they can load while the view is being built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filtersVM.fetch()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        // The binding is inflated without attaching to the container and is reassigned each time
        // the view is recreated; the lateinit field is valid only between onCreateView and the
        // view's destruction.
        binding = FrgSearchResultsBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        /**
         * Uses the fully qualified class name as the tag.
         */
        val TAG: String = SearchResultFragment::class.java.name
        /**
         * The same tag is used to look up an existing dialog and to show a new one, which keeps
         * openFiltersDialog's duplicate check working.
         */
        private const val FILTERS_DIALOG_TAG = "FILTERS_DIALOG_TAG"

        /**
         * Takes no arguments, because all the search input comes from the shared view model.
         */
        fun newInstance() = SearchResultFragment()
    }
}
