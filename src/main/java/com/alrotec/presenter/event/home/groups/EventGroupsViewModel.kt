/*
 * Loads the event groups for a city and keeps one child EventListViewModel per group id, created
 * on demand and discarded on every new fetch. load skips a city it has already loaded, while
 * refresh always refetches lastCity; both go through fetch, which clears the child map, publishes
 * a loading state and then the interactor's result or error. Bookmark toggles are applied locally
 * first, every cached child list is invalidated, and the remote request follows; a failed request
 * applies the opposite change the same way.
 */
package com.alrotec.presenter.event.home.groups

import timber.log.Timber
import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.event.interactor.GetEventGroupsInteractor
import com.alrotec.domain.event.interactor.SearchEventsInteractor
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.event.model.EventCity
import com.alrotec.domain.event.model.EventGroup
import com.alrotec.domain.experience.interactor.SearchExperiencesInteractor
import com.alrotec.domain.user.interactor.EventBookmarksInteractor
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.presenter.event.home.list.EventListViewModel
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent

/**
 * The suppressed lint check concerns groupVMMap, a HashMap keyed by Long.
 */
@SuppressLint("UseSparseArrays")
class EventGroupsViewModel(
    connectionHelper: ConnectionHelper,
    private val eventGroupsInteractor: GetEventGroupsInteractor,
    private val searchEventsInteractor: SearchEventsInteractor,
    private val searchExperiencesInteractor: SearchExperiencesInteractor,
    private val bookmarkIdsLocalSource: BookmarksIdsLocalSource,
    private val eventBookmarksInteractor: EventBookmarksInteractor
) : ResourceViewModel<List<EventGroup>>(connectionHelper) {

    /**
     * Last city passed to load. It stays null until the first load, so refresh does nothing before
     * then.
     */
    private var lastCity: EventCity? = null
    /**
     * Child view models keyed by group id. fetch empties the map, so children never outlive the
     * group list they were created for.
     */
    private val groupVMMap = hashMapOf<Long, EventListViewModel>()

    //region apis

    fun makeBookmarkRequest(event: Event, bookmark: Boolean): LiveData<VMResourceState<Unit>> {
        Timber.d("makeBookmarkRequest")
        // The local change comes first so every list shows the new bookmark state before the
        // request completes.
        changeLocally(event, bookmark)
        val resultStateLiveData = MutableLiveData<VMResourceState<Unit>>()
        eventBookmarksInteractor.execute(Pair(event, bookmark)) {
            onComplete {
                handleActionSuccess(resultStateLiveData)
            }
            onError {
                // revert the optimistic local change when the request fails
                changeLocally(event, !bookmark)
                handleActionError(it, resultStateLiveData)
            }
        }
        return resultStateLiveData.toSingleNonNullValueEvent()
    }

    fun getGroupVM(groupId: Long): EventListViewModel? {
        return groupVMMap[groupId]
    }

    /**
     * A missing child is stored before it is returned, so later getGroupVM calls for the same id
     * return this instance until the next fetch.
     */
    fun getOrCreateGroupVM(groupId: Long): EventListViewModel {
        return groupVMMap[groupId] ?: EventListViewModel(
            connectionHelper, searchEventsInteractor, searchExperiencesInteractor, bookmarkIdsLocalSource, eventBookmarksInteractor
        ).apply {
            Timber.d("new group view model created, group=$groupId")
            groupVMMap[groupId] = this
        }
    }

    /**
     * The returned collection is a live view of the map, so it empties when fetch clears the map.
     */
    fun getGroupsVMs(): Collection<EventListViewModel> = groupVMMap.values

    fun invalidateAllGroupsWithCache() {
        groupVMMap.forEach { it.value.invalidateWithCache() }
    }

    fun load(city: EventCity) {
        // The comparison uses EventCity equality, so loading an equal city is a no-op; refresh is
        // the way to force a reload.
        if (lastCity == city) return
        fetch(city)
        // This is set even if the fetch later fails, so a repeated load of that city will not
        // retry.
        lastCity = city
    }

    fun refresh() {
        lastCity?.also { fetch(it) }
    }

    //endregion

    //region private methods

    private fun changeLocally(event: Event, add: Boolean) {
        if (add) bookmarkIdsLocalSource.add(event.id)
        else bookmarkIdsLocalSource.remove(event.id)
        // Every cached child is invalidated because any group may list the event.
        invalidateAllGroupsWithCache()
    }

    private fun fetch(city: EventCity) {
        // After this, getGroupVM returns null for each group until getOrCreateGroupVM creates it
        // again.
        groupVMMap.clear()
        setState(currentState.setLoading())
        eventGroupsInteractor.execute(city.id) {
            onComplete { setState(currentState.setResult(it)) }
            onError { handleStateError(it) }
        }
    }

    //endregion

    //region interface implementation

    override fun onCleared() {
        super.onCleared()
        eventGroupsInteractor.unsubscribe()
    }

    //endregion
}
