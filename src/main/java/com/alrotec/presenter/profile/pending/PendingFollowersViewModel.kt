/*
 * Backs the pending-followers list. fetch empties the page cache and hands a fresh paged listing
 * to the base class, while accept and reject each run a coroutine interactor for one person. When
 * either action completes, that person is removed from the same cache and the listing is
 * invalidated so the row disappears. Each action returns its own LiveData that reports the outcome
 * as a single event.
 */
package com.alrotec.presenter.profile.pending

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.user.interactor.AcceptFollowRequestInteractor
import com.alrotec.domain.user.interactor.PendingFollowersInteractor
import com.alrotec.domain.user.interactor.RejectFollowRequestInteractor
import com.alrotec.local.inmemory.PagesInMemoryCache
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent
import com.alrotec.presenter.general.listing.ListingViewModel

class PendingFollowersViewModel(
    private val pendingFollowersInteractor: PendingFollowersInteractor,
    private val acceptInteractor: AcceptFollowRequestInteractor,
    private val rejectInteractor: RejectFollowRequestInteractor,
    connectionHelper: ConnectionHelper
) : ListingViewModel<Person>(connectionHelper) {

    /**
     * Shared between the listing built in fetch and the completion handler in executeAction.
     */
    private val cache = PagesInMemoryCache<Person>()

    /**
     * Only the success path changes the cache; on error the person stays listed and only
     * resultLiveData receives the failure.
     */
    private fun executeAction(
        person: Person,
        interactor: CoroutineInteractor<Person, Person>
    ): LiveData<VMResourceState<Unit>> {
        val resultLiveData = MutableLiveData<VMResourceState<Unit>>()

        interactor.execute(person) {
            onComplete {
                cache.removeItem(person)
                invalidateWithCache()
                handleActionSuccess(resultLiveData)
            }
            onError { handleActionError(it, resultLiveData) }
        }

        return resultLiveData.toSingleNonNullValueEvent()
    }

    fun acceptRequest(person: Person): LiveData<VMResourceState<Unit>> =
        executeAction(person, acceptInteractor)

    /**
     * Clearing first keeps pages from an earlier fetch out of the new listing.
     */
    fun fetch() {
        cache.clear()
        super.submitListing(pendingFollowersInteractor.execute(cache))
    }

    fun rejectRequest(person: Person): LiveData<VMResourceState<Unit>> =
        executeAction(person, rejectInteractor)

    override fun onCleared() {
        super.onCleared()
        acceptInteractor.unsubscribe()
        rejectInteractor.unsubscribe()
        cache.clear()
    }
}
