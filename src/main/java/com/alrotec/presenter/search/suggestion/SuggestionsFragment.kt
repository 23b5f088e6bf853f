/*
 * Shows search suggestions for the current query and tab, and sends taps on them to the matching
 * detail screen. The query and tab are read from a view model shared with the surrounding search
 * screen. This fragment's own view model fetches suggestions for that pair. The result state is
 * fed into the RecyclerView adapter, and a new fetch runs whenever the query or the tab changes.
 * Tag and category taps are handed back to the shared view model and do not navigate.
 */
package com.alrotec.presenter.search.suggestion

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrotec.databinding.FrgSuggestionsBinding
import com.alrotec.domain.event.model.suggestion.BaseSuggestion
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.showConnectionError
import com.alrotec.presenter.general.extension.showUnknownError
import com.alrotec.presenter.search.SearchFragmentDirections
import com.alrotec.presenter.search.SearchSharedViewModel
import com.alrotec.presenter.search.adapter.SuggestionsRecyclerAdapter
import com.alrotec.presenter.search.adapter.TabType
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.view.View

class SuggestionsFragment : WafyFragment() {
    companion object {
        val TAG = SuggestionsFragment::class.java.name
        fun newInstance(): SuggestionsFragment {
            return SuggestionsFragment()
        }
    }

    private lateinit var binding: FrgSuggestionsBinding
    private val suggestionsViewModel: SuggestionsViewModel by viewModel()
    /**
     * Koin's sharedViewModel resolves this from the hosting activity, so it is the same instance
     * that holds the search text and selected tab.
     */
    private val searchSharedViewModel by sharedViewModel<SearchSharedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView")
        binding = FrgSuggestionsBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * setupUI must run before observeViewModel, because handleAutocomplete casts the adapter that
     * setupUI installs. The explicit fetch starts loading at once, and the observers on query and
     * tab also fetch again when they deliver their current values.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupUI()
        observeViewModel()
        fetchNewSuggestions()
    }

    private fun setupUI() {
        with(binding.rvSuggestions) {
            layoutManager = LinearLayoutManager(context)
            adapter = SuggestionsRecyclerAdapter(
                {
                    handleNavigation(it)
                },
                { tag -> searchSharedViewModel.onTagSelected(tag) },
                { category -> searchSharedViewModel.onCategorySelected(category) }
            )
        }
    }

    private fun clearAutocompleteList() {
        getAdapter().submitList(emptyList())
    }

    /**
     * Both values are passed as they stand, so either one may be null if nothing has been set yet.
     */
    private fun fetchNewSuggestions() {
        suggestionsViewModel.fetchSuggestions(
            searchSharedViewModel.searchValueLiveData.value,
            searchSharedViewModel.tabTypeLiveData.value
        )
    }

    /**
     * Valid only after setupUI; any other adapter type makes the cast throw.
     */
    private fun getAdapter() =
        binding.rvSuggestions.adapter as SuggestionsRecyclerAdapter

    /**
     * Errors and result are handled independently. For example, a connection error with a null
     * result shows the connection message and also empties the list.
     */
    private fun handleAutocomplete(state: VMResourceState<List<BaseSuggestion>>) {
        Timber.d("handleAutocomplete")
        if (state.connectionError)
            showConnectionError()
        if (state.unknownError)
            showUnknownError()
        if (state.result == null)
            clearAutocompleteList()
        else
            getAdapter().submitList(state.result)
    }

    /**
     * Events and experiences open the same event details screen and differ only by viewMode.
     * Curated lists also pass their item count, using 0 when it is null. Any other type does
     * nothing.
     */
    private fun handleNavigation(suggestion: BaseSuggestion) {
        when (suggestion.type) {
            TabType.EVENTS -> findNavController().navigate(
                SearchFragmentDirections.actionSearchFragmentToEventDetailsFragment(
                    eventId = suggestion.id,
                    viewMode = EventViewMode.EVENT
                )
            )
            TabType.EXPERIENCES -> findNavController().navigate(
                SearchFragmentDirections.actionSearchFragmentToEventDetailsFragment(
                    eventId = suggestion.id,
                    viewMode = EventViewMode.EXPERIENCE
                )
            )
            TabType.CURATED_LISTS -> {
                findNavController().navigate(
                    SearchFragmentDirections.actionSearchFragmentToListDetailsFragment(
                        suggestion.id,
                        suggestion.itemsCount ?: 0
                    )
                )
            }
            TabType.ARTICLES -> {
                findNavController().navigate(
                    SearchFragmentDirections.actionSearchFragmentToArticleFragment(
                        suggestion.id
                    )
                )
            }
            else -> {
            }
        }
    }

    private fun observeViewModel() {
        with(suggestionsViewModel) {
            // Each new state from the suggestions view model replaces the displayed list or clears
            // it.
            resState.observe(viewLifecycleOwner, Observer { handleAutocomplete(it) })
        }
        with(searchSharedViewModel) {
            // Every query change refetches using both the latest query and the current tab.
            searchValueLiveData.observe(viewLifecycleOwner, Observer {
                fetchNewSuggestions()
            })
            tabTypeLiveData.observe(viewLifecycleOwner, Observer {
                fetchNewSuggestions()
            })
        }
    }
}
