/*
 * Runs the person search listing and four per-person actions: unblock, follow, unfollow and
 * request to follow. A search for new text creates a fresh page cache, hands it to the search
 * interactor and submits the resulting listing to the ListingViewModel base. Repeating the current
 * text reuses that listing through invalidateWithCache instead. Each action runs its interactor
 * and writes the returned Person into the cache the current search owns, so the visible list
 * reflects the change. It then reports the outcome through a LiveData returned to the caller.
 */
package com.alrotec.presenter.settings.search

import timber.log.Timber
import androidx.annotation.CheckResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.person.interactor.SearchPersonInteractor
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.user.interactor.FollowPersonInteractor
import com.alrotec.domain.user.interactor.RequestToFollowPersonInteractor
import com.alrotec.domain.user.interactor.UnblockPersonInteractor
import com.alrotec.domain.user.interactor.UnfollowPersonInteractor
import com.alrotec.local.inmemory.PagesInMemoryCache
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent
import com.alrotec.presenter.general.listing.ListingViewModel

class SearchPersonViewModel(
    private val searchInteractor: SearchPersonInteractor,
    private val unblockInteractor: UnblockPersonInteractor,
    private val followInteractor: FollowPersonInteractor,
    private val unfollowInteractor: UnfollowPersonInteractor,
    private val requestToFollowInteractor: RequestToFollowPersonInteractor,
    connectionHelper: ConnectionHelper,
) : ListingViewModel<Person>(connectionHelper) {

    /**
     * Null means no search is active. It is compared with incoming text to choose between reusing
     * the listing and starting a new one.
     */
    private var currentListingText: String? = null
    /**
     * A var because every new query replaces it. The instance passed to the search interactor must
     * be the same one that substituteItem later updates.
     */
    private var cache = PagesInMemoryCache<Person>()

    fun clearCurrentSearch() {
        cleanCurrentListing()
        // Resetting the text forces the next search, even for text identical to the cleared one,
        // down the new-cache path instead of invalidating a listing that was just cleaned.
        currentListingText = null
    }

    override fun onCleared() {
        super.onCleared()
        cache.clear()
        unblockInteractor.unsubscribe()
        unfollowInteractor.unsubscribe()
        followInteractor.unsubscribe()
        requestToFollowInteractor.unsubscribe()
    }

    fun searchByText(text: String) {
        Timber.d("searchByText $text")
        // For example, searching "ann" twice takes this branch the second time, while "ann" then
        // "anna" builds a new cache and listing.
        if (currentListingText == text) {
            invalidateWithCache()
        } else {
            cache = PagesInMemoryCache()
            submitListing(searchInteractor.execute(SearchPersonInteractor.Input(text, cache)))
            // The text is recorded only after the new listing is submitted, so the comparison
            // above always refers to the listing in place.
            currentListingText = text
        }
    }

    @CheckResult
    private fun executePersonAction(
        person: Person,
        interactor: CoroutineInteractor<Person, Person>,
    ): LiveData<VMResourceState<Unit>> {
        val result = MutableLiveData<VMResourceState<Unit>>()
        // onComplete receives the Person returned by the interactor, and that object replaces the
        // matching item in the cache. onError leaves the cache untouched.
        interactor.execute(person) {
            onComplete {
                cache.substituteItem(it)
                handleActionSuccess(result)
            }
            onError {
                handleActionError(it, result)
            }
        }
        // The caller gets the wrapped LiveData rather than result itself, and @CheckResult flags
        // call sites that ignore it.
        return result.toSingleNonNullValueEvent()
    }

    @CheckResult
    fun unblockPerson(person: Person): LiveData<VMResourceState<Unit>> {
        Timber.d("unblockPerson")
        return executePersonAction(person, unblockInteractor)
    }

    @CheckResult
    fun followPerson(person: Person): LiveData<VMResourceState<Unit>> {
        Timber.d("followPerson")
        return executePersonAction(person, followInteractor)
    }

    @CheckResult
    fun unfollowPerson(person: Person): LiveData<VMResourceState<Unit>> {
        Timber.d("unfollowPerson")
        return executePersonAction(person, unfollowInteractor)
    }

    @CheckResult
    fun requestFollowing(person: Person): LiveData<VMResourceState<Unit>> {
        Timber.d("requestFollowing")
        return executePersonAction(person, requestToFollowInteractor)
    }
}
