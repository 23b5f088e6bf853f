/*
 * Shows a city's event groups in a swipe-to-refresh list, with each group backed by its own
 * per-group list view model. When the shared city changes or the user refreshes, observers on the
 * existing group view models are dropped and the groups view model reloads. Its resource state
 * then drives the spinner, the error views and the adapter's group list. While a group row is
 * bound, the listener fetches that group's events and attaches a per-group observer that pushes
 * listing state into the row; on unbind it detaches it. Adapter state is saved into an in-memory
 * bundle on pause and restored on start.
 */
package com.alrotec.presenter.event.home.groups

import timber.log.Timber
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.alrotec.R
import com.alrotec.databinding.FrgEventGroupsBinding
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.event.model.EventGroup
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.event.extension.getSearchParams
import com.alrotec.presenter.event.home.EventHomeFragment
import com.alrotec.presenter.event.home.cities.EventCitiesViewModel
import com.alrotec.presenter.event.home.groups.adapter.EventGroupsAdapter
import com.alrotec.presenter.event.home.list.EventListViewModel
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.clear
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import com.alrotec.presenter.general.photo.ImageResizer


import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.HashMap

@SuppressLint("UseSparseArrays")
class EventGroupsFragment : WafyFragment() {

    private val groupsVM by viewModel<EventGroupsViewModel>()
    /**
     * Scoped to the parent fragment so the city selection is shared with it; resolving it when
     * this fragment has no parent throws.
     */
    private val citiesVM by sharedViewModel<EventCitiesViewModel>(from = { parentFragment!! })

    private val dateTimeFormatter: EventDateTimeFormatter by inject()
    private val resizer: ImageResizer by inject()
    /**
     * Casts on every access, so it only works after initList has installed the adapter and while
     * the binding's view exists.
     */
    private val adapter: EventGroupsAdapter get() = binding.eventGroupsRv.adapter as EventGroupsAdapter

    private lateinit var binding: FrgEventGroupsBinding
    private val homeFrg: EventHomeFragment get() = parentFragment as EventHomeFragment
    /**
     * Kept as a field, not written to savedInstanceState, so it lasts only as long as this
     * fragment instance.
     */
    private val saveBundle = Bundle()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FrgEventGroupsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before the observers below, because handleGroupsState reaches the adapter
        // through the cast getter.
        initList()
        initClicks()
        groupsVM.resState.observe(viewLifecycleOwner) { handleGroupsState(it) }
        citiesVM.currentCity.observe(viewLifecycleOwner) {
            // On each city emission, old group observers are removed first so listing updates for
            // the previous city's groups stop reaching rows.
            unsubscribeExistingGroups()
            groupsVM.load(citiesVM.requireCurrentCity())
        }
        groupsVM.invalidateAllGroupsWithCache()
    }

    override fun onBackFromAuthWithUser() {
        super.onBackFromAuthWithUser()
        groupsVM.invalidateAllGroupsWithCache()
    }

    private fun initList() {
        with(binding.eventGroupsSrl) {
            setColorSchemeResources(R.color.colorAccent)
            setOnRefreshListener { refreshGroups() }
        }

        binding.eventGroupsRv.adapter = EventGroupsAdapter(
            dateTimeFormatter,
            GlideApp.with(this),
            resizer,
            GroupViewListenerImpl()
        )
    }

    private fun initClicks() {
        binding.eventGroupsGeneralErrorView.setRetryListener { refreshGroups() }
        binding.eventGroupsConnectionErrorView.setRetryListener { refreshGroups() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        GlideApp.with(this).clear()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onStart: the adapter writes its state here and reads it back when the
        // fragment becomes visible again.
        adapter.onSaveState(saveBundle)
    }

    override fun onStart() {
        super.onStart()
        adapter.onRestoreState(saveBundle)
    }

    // callbacks
    private fun handleGroupsState(state: VMResourceState<List<EventGroup>>) {
        val isLoading = state.isLoading
        binding.eventGroupsSrl.isRefreshing = isLoading
        // Each loading state jumps the list back to the top.
        if (isLoading) binding.eventGroupsRv.scrollToPosition(0)

        binding.eventGroupsGeneralErrorView.isVisible = state.unknownError
        binding.eventGroupsConnectionErrorView.isVisible = state.connectionError

        // On either error the rows are emptied, leaving only the matching error view visible.
        if (state.unknownError || state.connectionError) displayNewGroups(emptyList())
        if (state.result != null) {
            with(adapter) {
                // Existing adapter state is cleared only when rows are already shown, and always
                // before the new groups replace them.
                if (itemCount > 0) clearState()
            }
            displayNewGroups(state.result)
        }
    }
    // end callbacks

    private fun refreshGroups() {
        unsubscribeExistingGroups()
        groupsVM.refresh()
    }

    /**
     * Removes every observer registered with the view lifecycle owner on each group view model,
     * which covers the GroupStateObserver instances added in onBind.
     */
    private fun unsubscribeExistingGroups() {
        groupsVM.getGroupsVMs().forEach { groupVM ->
            groupVM.listingState.removeObservers(viewLifecycleOwner)
        }
    }

    private fun getOrCreateVMForGroup(groupId: Long): EventListViewModel {
        return groupsVM.getOrCreateGroupVM(groupId)
    }

    private fun getVMForGroup(groupId: Long): EventListViewModel? {
        return groupsVM.getGroupVM(groupId)
    }

    private fun displayNewGroups(groups: List<EventGroup>) {
        with(adapter) {
            this.groups = groups
            // A full refresh rebinds all visible rows, so onBind runs again for each shown group.
            notifyDataSetChanged()
        }
    }

    inner class GroupViewListenerImpl : GroupViewListener {
        /**
         * One observer per group id, reused across binds, so onUnbind removes the same instance
         * that onBind registered with observe.
         */
        private val observers = HashMap<Long, GroupStateObserver>()
        private fun getGroupObserver(groupId: Long): GroupStateObserver {
            val storedObserver = observers[groupId]
            if (storedObserver != null) return storedObserver
            return GroupStateObserver(groupId).also { observers[groupId] = it }
        }

        override fun onBind(group: EventGroup, view: GroupView) {
            Timber.d("onBindGroup, group=${group.id}")

            // obtain VM for the group
            val groupVm = getOrCreateVMForGroup(group.id)

            // register this viewholder to be notified of changes of this group
            val groupObserver = getGroupObserver(group.id)
            groupVm.fetch(group.getSearchParams(citiesVM.requireCurrentCity().id))
            // The view is assigned before observe, because LiveData delivers the current listing
            // state right away to an active observer, and it must land in this row.
            groupObserver.groupView = view
            groupVm.listingState.observe(viewLifecycleOwner, groupObserver)
        }

        override fun onItemClick(event: Event, group: EventGroup) {
            homeFrg.openEventDetails(event)
            analytics.trackEvent(
                "event_open",
                if (group is EventGroup.Upcoming) "upcomming_events" else "events_group"
            )
        }

        override fun onBookmarkClick(event: Event, bookmark: Boolean) {
            if (isUserSignedIn) {
                // Signed-in users get a bookmark request whose result is handled once it arrives;
                // everyone else sees the login dialog instead.
                groupsVM.makeBookmarkRequest(event, bookmark).observe(viewLifecycleOwner) { handleActionResult(it) }
            } else {
                showLoginDialog()
            }
        }

        override fun onRetryGroupLoading(group: EventGroup) {
            Timber.d("onRetryGroupLoading")
            val groupVm = getVMForGroup(group.id)
            // Only a group whose view model already exists, for example one created when the row
            // was bound, can be retried; otherwise nothing happens.
            groupVm?.invalidateWithRemote()
        }

        override fun onRetryNextPageLoading(group: EventGroup) {
            Timber.d("onRetryNextPageLoading")
            val groupVm = getVMForGroup(group.id)
            groupVm?.retryListingLoading()
        }

        override fun onUnbind(group: EventGroup) {
            Timber.d("onUnbindGroup, group=${group.id}")
            // Without a view model for the group nothing was observed, so there is nothing to
            // detach.
            val groupVm = getVMForGroup(group.id) ?: return

            // unregister this view holder from being notified by group changes
            val groupObserver = getGroupObserver(group.id).also { it.groupView = null }
            groupVm.listingState.removeObserver(groupObserver)
        }
    }
}
