/*
 * Shows a paged two-column staggered feed of discovery items, filtered by a city and a category
 * picked from two popup menus. A random seed is made when the view is created and passed to each
 * fetch, along with the current city id and category value. The seed is set to null when the view
 * is destroyed, and fetches made while it is null are skipped. The cities menu is rebuilt each
 * time the cities view model publishes a state. Each menu's handler keeps the other menu's current
 * choice when it fetches, and tapping a feed item navigates according to its type.
 */
package com.alrotec.presenter.discover

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.alrotec.R
import com.alrotec.databinding.FrgDiscoverBinding
import com.alrotec.domain.discovery.model.Discovery
import com.alrotec.domain.discovery.model.DiscoveryType
import com.alrotec.domain.discovery.model.getDiscoverMenuItems
import com.alrotec.domain.discovery.model.getDiscoverTypeById
import com.alrotec.domain.event.model.EventCity
import com.alrotec.presenter.discover.adapter.DiscoveryAdapter
import com.alrotec.presenter.event.extension.displayName
import com.alrotec.presenter.event.home.cities.EventCitiesViewModel
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.extension.clear
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.places.general.LocationHandlingFragment
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiscoverFragment : LocationHandlingFragment() {

    private lateinit var binding: FrgDiscoverBinding
    /**
     * A new value is made in onCreateView, so each new view gets a fresh seed; it is null after
     * onDestroyView, and every seed?.let fetch then does nothing.
     */
    private var seed: String? = null
    private val viewModel: DiscoverViewModel by viewModel()
    private val citiesVM: EventCitiesViewModel by viewModel()
    private val resizer: ImageResizer by inject()
    /**
     * Valid only after setupUI has set a DiscoveryAdapter on the list; before that the cast fails.
     */
    private val discoveryAdapter: DiscoveryAdapter
        get() = binding.rvDiscover.adapter as DiscoveryAdapter

    // discovery matters
    private var selectedCityId: Long? = null
    private var selectedCategory: DiscoveryType? = null

    /**
     * Stays null until cities state arrives, so taps on the city label do nothing until then.
     */
    private var citiesPopupMenu: PopupMenu? = null
    /**
     * Set in setupUI, which runs before the click listener that shows it is attached.
     */
    private lateinit var categoriesPopupMenu: PopupMenu

    private fun initCategoriesPopupMenu() {
        categoriesPopupMenu = PopupMenu(requireActivity(), binding.tvDiscoveryEverything, Gravity.NO_GRAVITY)
        val menuItems = getDiscoverMenuItems(requireContext())
        // "All products" entry, shown in bold, uses id -1
        categoriesPopupMenu.menu.add(0, -1, 0, buildSpannedString {
            bold { append(getString(R.string.discovery_all_products)) }
        })
        // Each pair gives the title and the item id, and the id is mapped back to a DiscoveryType
        // by getDiscoverTypeById when the item is clicked.
        menuItems.forEach { (title, value) ->
            categoriesPopupMenu.menu.add(0, value, 0, title)
        }
        categoriesPopupMenu.setOnMenuItemClickListener { item ->
            val category = getDiscoverTypeById(item.itemId)
            // The -1 branch ignores the looked-up category and clears the filter. Other ids pass
            // category?.value, so an id with no matching type fetches with no category while the
            // label still shows the item title.
            if (item.itemId == -1) {
                // we selected "All products"
                seed?.let { viewModel.fetch(it, selectedCityId, null) }
                binding.tvDiscoveryEverything.text = getString(R.string.everything)
                selectedCategory = null
            } else {
                // The current city is passed along so that changing the category keeps the city
                // filter.
                seed?.let { viewModel.fetch(it, selectedCityId, category?.value) }
                val title = item.title
                binding.tvDiscoveryEverything.text = title
                selectedCategory = category
            }
            true
        }
    }

    private fun initCitiesPopupMenu() {
        // A new menu replaces the previous one on each cities state, so it holds the latest list;
        // if resState has no value or result, it stays empty.
        citiesPopupMenu = PopupMenu(requireActivity(), binding.tvDiscoveryEverywhere, Gravity.BOTTOM)
        citiesVM.resState.value?.result?.forEach {
            val citySpanned = when (it) {
                is EventCity.Real -> it.displayName(requireContext())
                is EventCity.All -> getString(R.string.everywhere)
            }
            // EventCity.All counts as top, so the everywhere entry is bold like top cities.
            val isTop = when (it) {
                is EventCity.Real -> it.isTop
                EventCity.All -> true
            }
            // The menu item id carries the city id as an Int, and a null id becomes 0, which the
            // click handler treats as everywhere. For other items the handler converts the id back
            // to Long to fetch and to store the selection.
            citiesPopupMenu?.menu?.add(0, it.id?.toInt() ?: 0, 0, buildSpannedString {
                if (isTop) bold { append(citySpanned) } else append(citySpanned)
            })
        }
        citiesPopupMenu?.setOnMenuItemClickListener { item ->
            if (item.itemId == 0) {
                // we selected everywhere
                seed?.let { viewModel.fetch(it, null, selectedCategory?.value) }
                binding.tvDiscoveryEverywhere.text = getString(R.string.everywhere)
                selectedCityId = null
            } else {
                seed?.let { viewModel.fetch(it, item.itemId.toLong(), selectedCategory?.value) }
                binding.tvDiscoveryEverywhere.text = item.title
                selectedCityId = item.itemId.toLong()
            }
            true
        }
    }

    private fun setupUI() {
        // popup menu
        initCategoriesPopupMenu()

        // adapter
        binding.rvDiscover.apply {
            adapter = DiscoveryAdapter(Glide.with(this), resizer,
                onDiscoveryItemSelected = ::handleDiscoverySelection,
                retryCallback = { onRetryNextPageLoading() }
            )
        }

        // layout manager
        val staggeredLayout = StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL).apply {
            // With gap handling off, span positions are recomputed on every scroll by the listener
            // below.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        binding.rvDiscover.apply {
            layoutManager = staggeredLayout
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    staggeredLayout.invalidateSpanAssignments()
                }
            })
        }

        // clicks
        binding.tvDiscoveryEverywhere.setSafeOnClickListener {
            citiesPopupMenu?.show()
        }
        binding.tvDiscoveryEverything.setSafeOnClickListener {
            categoriesPopupMenu.show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        seed = UUID.randomUUID().toString()
        binding = FrgDiscoverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both selections are cleared so that a recreated view starts unfiltered, matching the
        // initial fetch with null city and category.
        selectedCityId = null
        selectedCategory = null
        setupUI()
        observeViewModel()
        seed?.let { viewModel.fetch(it, null, null) } // initial fetch
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cities are fetched once per fragment instance, not per view. A new view's observer still
        // gets the current state and builds the menu from it.
        citiesVM.fetch()
    }

    private fun handleDiscoverySelection(discovery: Discovery) {
        // The raw type is compared with each enum value, and a type that matches none does nothing
        // on tap.
        when (discovery.type) {
            DiscoveryType.EVENT.value -> findNavController().navigate(
                DiscoverFragmentDirections.actionDiscoverFragmentToEventDetailsFragment(discovery.itemId, viewMode = EventViewMode.EVENT)
            )
            DiscoveryType.EXPERIENCE.value -> findNavController().navigate(
                DiscoverFragmentDirections.actionDiscoverFragmentToEventDetailsFragment(discovery.itemId, viewMode = EventViewMode.EXPERIENCE)
            )
            DiscoveryType.CURATED_LIST.value -> findNavController().navigate(
                DiscoverFragmentDirections.actionDiscoverFragmentToListDetailsFragment(discovery.itemId, discovery.itemsCount)
            )
            DiscoveryType.ARTICLE.value -> findNavController().navigate(
                DiscoverFragmentDirections.actionDiscoverFragmentToArticleFragment(discovery.itemId)
            )
            DiscoveryType.PLACES.value -> findNavController().navigate(
                DiscoverFragmentDirections.actionDiscoverFragmentToSinglePlaceFragment(discovery.itemId)
            )
        }
    }

    private fun observeViewModel() {
        viewModel.listingState.observe(viewLifecycleOwner) { state ->
            // handle paging
            discoveryAdapter.submitList(state.pagedList)
            // handle empty
            discoveryAdapter.notifyDataSetChanged()
            // A null list, before any list has arrived, counts as empty.
            val isEmpty = state.pagedList?.isEmpty() ?: true
            // These two are set from the same flag, so only one of the list and the empty view
            // shows.
            binding.rvDiscover.isGone = isEmpty
            binding.resultEmptyView.isVisible = isEmpty
        }

        // Runs for each emission, including the current value when a view first observes, so the
        // menu is rebuilt from each new state.
        citiesVM.resState.observe(viewLifecycleOwner) { initCitiesPopupMenu() }
    }

    private fun onRetryNextPageLoading() {
        // A retry reissues the fetch with the same seed and the current filters.
        seed?.let { viewModel.fetch(it, selectedCityId, selectedCategory?.value) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later callbacks that try to fetch are skipped until a new view sets a seed. Glide
        // requests tied to this fragment are then cleared.
        seed = null
        GlideApp.with(this).clear()
    }

    companion object {
        /**
         * Number of columns in the staggered grid.
         */
        private const val SPAN_COUNT = 2
    }
}
