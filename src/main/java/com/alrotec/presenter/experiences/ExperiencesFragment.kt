/*
 * Shows groups of experience events for the city picked in a cities view model shared with the
 * parent fragment, in a swipe-to-refresh list with general and connection error views. A new
 * current city removes the existing group observers, then asks ExperiencesViewModel to load groups
 * for that city; handleGroupsState draws the resulting state. As EventGroupsAdapter binds each
 * group row, the listener gets or creates a per-group view model, fetches its listing with the
 * city's search params, and attaches a GroupStateObserver that pushes that listing into the row.
 * Unbinding detaches both. Adapter state is saved to a Bundle in onPause and restored in onStart.
 */
package com.alrotec.presenter.experiences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.alrotec.R
import com.alrotec.databinding.FrgExperiencesBinding
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.event.model.EventCity
import com.alrotec.domain.event.model.EventGroup
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.event.extension.displayName
import com.alrotec.presenter.event.extension.getExperienceSearchParams
import com.alrotec.presenter.event.home.cities.EventCitiesDialogFragment
import com.alrotec.presenter.event.home.cities.EventCitiesViewModel
import com.alrotec.presenter.event.home.groups.GroupStateObserver
import com.alrotec.presenter.event.home.groups.GroupView
import com.alrotec.presenter.event.home.groups.GroupViewListener
import com.alrotec.presenter.event.home.groups.adapter.EventGroupsAdapter
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.clear
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.search.adapter.TabType

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class ExperiencesFragment : WafyFragment() {

    /**
     * Assigned in onCreateView; the adapter getter and every view access rely on it, so none of
     * them may run before the view exists.
     */
    private lateinit var binding: FrgExperiencesBinding
    // Scoped to the parent fragment
    private val citiesVM: EventCitiesViewModel by sharedViewModel(from = { requireParentFragment() })
    private val viewModel: ExperiencesViewModel by viewModel()
    private val dateTimeFormatter: EventDateTimeFormatter by inject()
    private val resizer: ImageResizer by inject()
    /**
     * Never written to the savedInstanceState bundle, so the saved adapter state lasts only as
     * long as this fragment instance.
     */
    private val saveBundle = Bundle()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrgExperiencesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initList()
        initClicks()
        viewModel.resState.observe(viewLifecycleOwner) { handleGroupsState(it) }
        // The city button stays disabled while the shared cities content is empty; the resState
        // observer below turns it back on once a result arrives.
        if (citiesVM.isContentEmpty()) {
            enableCityButton(false)
        }
        citiesVM.currentCity.observe(viewLifecycleOwner) { handleCitySelection(it) }
        citiesVM.resState.observe(viewLifecycleOwner) { resState ->
            if (resState?.result != null) enableCityButton(true)
        }
        viewModel.invalidateAllGroupsWithCache()
    }

    override fun onBackFromAuthWithUser() {
        super.onBackFromAuthWithUser()
        viewModel.invalidateAllGroupsWithCache()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than per view, so recreating the view from the back stack does
        // not request the cities again.
        citiesVM.fetch()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onRestoreState in onStart; on the first start the bundle is still empty.
        adapter.onSaveState(saveBundle)
    }

    override fun onStart() {
        super.onStart()
        adapter.onRestoreState(saveBundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the Glide requests tied to this fragment, which the adapter also loads images
        // through.
        GlideApp.with(this).clear()
    }

    private fun initList() {
        binding.srlExperiences.apply {
            setColorSchemeResources(R.color.colorAccent)
            setOnRefreshListener(::refreshGroups)
        }
        binding.rvExperiences.adapter =
            EventGroupsAdapter(
                dateTimeFormatter,
                GlideApp.with(this),
                resizer,
                GroupViewListenerImpl(),
                EventViewMode.EXPERIENCE
            )
    }

    private fun initClicks() {
        binding.experiencesResultGeneralErrorView.setRetryListener(::refreshGroups)
        binding.experiencesResultConnectionErrorView.setRetryListener(::refreshGroups)
        binding.experiencesHomeCurrentCityTv.setSafeOnClickListener { openCityDialog() }
        binding.experienceHomeSearchView.setSafeOnClickListener {
            findNavController().navigate(ExperiencesFragmentDirections.actionExperiencesFragmentToSearchFragment(
                    TabType.EXPERIENCES
                ))
        }
    }

    private fun enableCityButton(enable: Boolean) {
        binding.experiencesHomeCurrentCityTv.isEnabled = enable
    }

    private fun handleCitySelection(city: EventCity) {
        Timber.d("handleCitySelection city = $city")
        // Observers of the previous city's group view models are detached first, so their listings
        // stop reaching rows before the new load starts.
        unsubscribeExistingGroups()
        viewModel.load(citiesVM.requireCurrentCity())
        binding.experiencesHomeCurrentCityTv.text = city.displayName(requireContext())
    }

    private fun handleGroupsState(resState: VMResourceState<List<EventGroup>>) {
        val isLoading = resState.isLoading
        binding.srlExperiences.isRefreshing = isLoading
        // Each loading state scrolls back to the first group, so a refresh always starts at the
        // top.
        if (isLoading) binding.rvExperiences.scrollToPosition(0)
        binding.experiencesResultGeneralErrorView.visibility =
            if (resState.unknownError) View.VISIBLE else View.GONE
        binding.experiencesResultConnectionErrorView.visibility =
            if (resState.connectionError) View.VISIBLE else View.GONE
        // On either error the list is emptied, so only the error view is shown.
        if (resState.unknownError || resState.connectionError) displayNewGroups(emptyList())
        resState.result?.let {
            // Saved row state is cleared before groups are replaced, so state kept for old rows is
            // not applied to new ones.
            if (adapter.itemCount > 0) adapter.clearState()
            displayNewGroups(it)
        }
    }

    private fun displayNewGroups(groups: List<EventGroup>) {
        adapter.groups = groups
        adapter.notifyDataSetChanged()
    }

    private fun unsubscribeExistingGroups() {
        // removeObservers(owner) drops every observer registered with the view lifecycle owner,
        // including the per-row GroupStateObservers.
        viewModel.groupsVMs.forEach { it.listingState.removeObservers(viewLifecycleOwner) }
    }

    private fun openCityDialog() {
        Timber.d("openCityDialog")
        val dialog = parentFragmentManager.findFragmentByTag(CITY_DIALOG_TAG)
        // Guards against showing a second dialog, for example when the button is tapped twice
        // before the first one attaches.
        if (dialog != null && dialog.isAdded) return
        EventCitiesDialogFragment().show(parentFragmentManager, CITY_DIALOG_TAG)
    }

    inner class GroupViewListenerImpl : GroupViewListener {

        /**
         * One observer per group id, reused across binds and never removed; rebinding swaps its
         * groupView instead of creating a new observer.
         */
        private val observers = HashMap<Long, GroupStateObserver>()

        override fun onBind(group: EventGroup, view: GroupView) {
            Timber.d("onBindGroup, group=${group.id}")
            val groupModel = getOrCreateVMForGroup(group.id)
            val observer = getGroupObserver(group.id)
            val currentCity = citiesVM.requireCurrentCity()
            // fetch is called on every bind with the id of the city that is current at bind time.
            groupModel.fetch(group.getExperienceSearchParams(currentCity.id))
            // The view is set before observe, because LiveData may deliver its current value right
            // away on observe, and that value must reach this row.
            observer.groupView = view
            groupModel.listingState.observe(
                viewLifecycleOwner,
                observer
            )
        }

        override fun onRetryNextPageLoading(group: EventGroup) {
            Timber.d("onRetryNextPageLoading")
            getVMForGroup(group.id)?.retryListingLoading()
        }

        override fun onRetryGroupLoading(group: EventGroup) {
            Timber.d("onRetryGroupLoading")
            getVMForGroup(group.id)?.invalidateWithRemote()
        }

        override fun onItemClick(event: Event, group: EventGroup) {
            findNavController().navigate(
                ExperiencesFragmentDirections.actionExperiencesFragmentToEventDetailsFragment(
                    event.id,
                    event,
                    EventViewMode.EXPERIENCE
                ))
            // Labels the source in analytics: the Upcoming group gets its own label, and any other
            // group kind is reported as events_group.
            val from = if (group is EventGroup.Upcoming) "upcomming_events" else "events_group"
            analytics.trackEvent("event_open", from)
        }

        override fun onUnbind(group: EventGroup) {
            Timber.d("onUnbindGroup, group=${group.id}")
            // A group without a view model was never bound, so there is nothing to detach.
            val groupModel = getVMForGroup(group.id) ?: return
            val observer = getGroupObserver(group.id)
            // Dropping the view lets later deliveries to this reused observer skip the recycled
            // row.
            observer.groupView = null
            groupModel.listingState.removeObserver(observer)
        }

        private fun getGroupObserver(groupId: Long): GroupStateObserver {
            var observer = observers[groupId]
            if (observer == null) {
                observer = GroupStateObserver(groupId)
                observers[groupId] = observer
            }
            return observer
        }
    }

    /**
     * Valid only while the binding's RecyclerView holds the EventGroupsAdapter set in initList.
     */
    private val adapter: EventGroupsAdapter
        get() = binding.rvExperiences.adapter as EventGroupsAdapter
    private fun getOrCreateVMForGroup(groupId: Long) = viewModel.getOrCreateGroupVM(groupId)
    private fun getVMForGroup(groupId: Long) = viewModel.getGroupVM(groupId)
    private fun refreshGroups() {
        // Same order as a city change: detach the row observers, then reload.
        unsubscribeExistingGroups()
        viewModel.refresh()
    }

    companion object {
        private const val CITY_DIALOG_TAG = "CITY_DIALOG_TAG"
    }
}
