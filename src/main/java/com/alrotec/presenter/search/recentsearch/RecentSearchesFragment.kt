/*
 * Shows the recent searches for one tab in a list and sends a tapped term to the view model it
 * shares with the other search screens. The tab comes from the arguments set by newInstance and
 * falls back to EVENTS. After the view exists, onActivityCreated sets up the list, starts
 * observing and asks RecentSearchesViewModel to fetch. Later tab changes from the shared view
 * model start another fetch, and each list the local view model publishes goes to the adapter.
 */
package com.alrotec.presenter.search.recentsearch

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrotec.databinding.FrgRecentSearchesBinding
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.search.SearchSharedViewModel
import com.alrotec.presenter.search.adapter.RecentSearchesRecyclerAdapter
import com.alrotec.presenter.search.adapter.TabType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecentSearchesFragment : WafyFragment() {
    companion object {
        val TAG = RecentSearchesFragment::class.java.name
        private const val TAB_TYPE_KEY = "TAB_TYPE_KEY"

        fun newInstance(tabType: TabType) =
            RecentSearchesFragment().apply {
                arguments = Bundle().apply { putSerializable(TAB_TYPE_KEY, tabType) }
            }
    }

    private lateinit var binding: FrgRecentSearchesBinding
    private val recentSearchesViewModel: RecentSearchesViewModel by viewModel()
    private val searchSharedViewModel: SearchSharedViewModel by sharedViewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing argument, or one of another type, gives null here, and the fetch below turns
        // that into EVENTS.
        val tabType = arguments?.getSerializable(TAB_TYPE_KEY) as? TabType
        // setupUI must run before observeViewModel, since the adapter getter used by the observer
        // casts the adapter that setupUI installs.
        setupUI()
        observeViewModel()

        recentSearchesViewModel.fetch(tabType ?: TabType.EVENTS)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView")
        // The binding is kept in a field so that setupUI and the adapter getter can reach the
        // views later.
        val binding = FrgRecentSearchesBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    private fun setupUI() {
        binding.rvRecentSearches.run {
            layoutManager = LinearLayoutManager(context)
            adapter = RecentSearchesRecyclerAdapter { query ->
                searchSharedViewModel.onRecentSearchSelected(query)
            }
        }
    }

    private val adapter: RecentSearchesRecyclerAdapter
        get() = binding.rvRecentSearches.adapter as RecentSearchesRecyclerAdapter

    private fun observeViewModel() {
        recentSearchesViewModel.recentSearchesLiveData.observe(viewLifecycleOwner) { recentSearches ->
            adapter.submitList(recentSearches)
        }

        searchSharedViewModel.tabTypeLiveData.observe(viewLifecycleOwner) { tabType ->
            recentSearchesViewModel.fetch(tabType ?: TabType.EVENTS)
        }
    }
}
