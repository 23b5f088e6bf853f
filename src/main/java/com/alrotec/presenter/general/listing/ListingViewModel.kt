/*
 * Base ViewModel that merges a paged Listing into one ListingViewState LiveData. submitListing
 * attaches three forever-observers to the listing's first-page state, next-page state and paged
 * list. Each observer folds its event into the current state and publishes the new copy.
 * observeForever has no lifecycle owner, so stopObservingListing must detach them; submitListing,
 * cleanCurrentListing and onCleared all call it. invalidateWithCache sets a flag so that a refresh
 * keeps the visible state and only takes the new total count when the next paged list arrives.
 */
package com.alrotec.presenter.general.listing

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.alrotec.domain.general.actions.UserLoggedOutException
import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.datasource.PageState
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper
import androidx.paging.PagedList

abstract class ListingViewModel<T>(val connectionHelper: ConnectionHelper) : ViewModel() {
    /**
     * True from invalidateWithCache until the next paged list is delivered; while set, first-page
     * events don't change the published state.
     */
    private var isCacheInvalidation = false
    private var listing: Listing<T>? = null
    private val mutableListingState = MutableLiveData<ListingViewState<T>>()
    private val firstPageStateObserver = Observer<PageState> { firstPageState ->
        Timber.d("firstPageStateObserver, $firstPageState")
        // During a cache invalidation only the new total count is remembered; the view state is kept
        if (isCacheInvalidation) {
            if (firstPageState is PageState.Success) {
                totalCountInCache = firstPageState.totalCount
            }
        } else {
            val currentListingState = currentListingState
            mutableListingState.value = when (firstPageState) {
                is PageState.Loading -> currentListingState.loadingInitial()
                is PageState.Success -> currentListingState.doneInitialLoading(firstPageState.totalCount)
                is PageState.Error -> {
                    // Connection problems and other failures get separate states; only the latter
                    // keeps the exception.
                    if (connectionHelper.isConnectionProblem(firstPageState.exception)) {
                        currentListingState.connectionErrorInitialLoading()
                    } else {
                        currentListingState.unknownErrorInitialLoading(firstPageState.exception)
                    }
                }
            }
        }
    }
    /**
     * Next-page events only touch the next-page flags and are applied even during a cache
     * invalidation.
     */
    private val nextPagesStateObserver = Observer<PageState> { nextPagesState ->
        Timber.d("nextPagesStateObserver, $nextPagesState")
        val currentListingState = currentListingState
        mutableListingState.value = when (nextPagesState) {
            is PageState.Loading -> currentListingState.loadingNextPage()
            is PageState.Success -> currentListingState.doneLoadingNextPage()
            is PageState.Error -> {
                if (connectionHelper.isConnectionProblem(nextPagesState.exception)) {
                    currentListingState.errorConnectionNextPage()
                } else {
                    currentListingState.errorUnknownNextPage()
                }
            }
        }
    }
    private val pagedListObserver = Observer<PagedList<T>> {
        Timber.d("pagedListObserver, $it")
        var currentListingState = currentListingState
        // The one-element list only applies the conditional: during a cache invalidation the count
        // remembered from the refreshed first page replaces totalCount.
        currentListingState = listOf(currentListingState.setPagedList(it))
            .map {
                if (isCacheInvalidation) it.copy(totalCount = totalCountInCache)
                else it
            }
            .first()
        mutableListingState.value = currentListingState
        // Cleared only here, so the first paged list after invalidateWithCache ends the
        // invalidation.
        isCacheInvalidation = false
    }
    val listingState: LiveData<ListingViewState<T>>
        get() = mutableListingState

    /**
     * Written only during a cache invalidation and never reset, so it holds the count from the
     * latest such refresh, or null if none has succeeded, and that null then replaces totalCount.
     */
    private var totalCountInCache: Int? = null

    private val currentListingState: ListingViewState<T>
        get() {
            // Falls back to a default state before anything has been published.
            return mutableListingState.value ?: ListingViewState()
        }

    fun cleanCurrentListing() {
        Timber.d("cleanCurrentListing")
        stopObservingListing()
        listing = null
        mutableListingState.value = ListingViewState()
    }

    fun handleActionError(error: Throwable, result: MutableLiveData<VMResourceState<Unit>>) {
        Timber.e(error)
        result.value = when {
            // A connection problem is checked first, so it wins even if the error is a
            // UserLoggedOutException.
            connectionHelper.isConnectionProblem(error) -> VMResourceState(
                    connectionError = true
            )
            error is UserLoggedOutException -> VMResourceState(customError = error)
            else -> VMResourceState(unknownError = true)
        }
    }

    fun handleActionSuccess(result: MutableLiveData<VMResourceState<Unit>>) {
        Timber.d("handleActionSuccess")
        result.value = VMResourceState(Unit)
    }

    fun invalidateWithCache() {
        Timber.d("invalidateWithCache")
        isCacheInvalidation = true
        // The flag is set before the refresh starts so that its first-page events are already
        // treated as part of the invalidation.
        listing?.invalidateWithCache?.invoke()
    }

    fun invalidateWithRemote() {
        Timber.d("invalidateWithRemote")
        // The flag is left unchanged here, so the refresh's first-page Loading event clears the
        // state, including the paged list, through the normal path.
        listing?.invalidateWithRemote?.invoke()
    }

    fun isConnectionAvailable(): Boolean = connectionHelper.isConnectionAvailable()

    /**
     * True only before any state was published; after cleanCurrentListing the value is a default
     * state, not null.
     */
    fun listingIsEmpty(): Boolean = mutableListingState.value == null

    /**
     * Widened from protected to public, so outside code can also trigger the detach.
     */
    public override fun onCleared() {
        Timber.d("onCleared")
        stopObservingListing()
    }

    fun retryListingLoading() {
        Timber.d("retryListingLoading")
        listing?.retry?.invoke()
    }

    fun submitListing(newListing: Listing<T>) {
        Timber.d("submitListing")
        // Detach from the previous listing first so its late events can't change the shared state.
        stopObservingListing()
        this.listing = newListing
        newListing.initialPageState.observeForever(firstPageStateObserver)
        this.listing!!.nextPageState.observeForever(nextPagesStateObserver)
        this.listing!!.pagedList.observeForever(pagedListObserver)
    }

    private fun stopObservingListing() {
        Timber.d("stopObservingListing")
        listing?.initialPageState?.removeObserver(firstPageStateObserver)
        listing?.nextPageState?.removeObserver(nextPagesStateObserver)
        listing?.pagedList?.removeObserver(pagedListObserver)
    }
}
