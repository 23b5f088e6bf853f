/*
 * Immutable snapshot of a paged listing's UI state. Its transition methods return changed copies.
 * Initial-load transitions set the initial-loading, error and total-count fields. Next-page
 * transitions set only the next-page flags, and setPagedList sets only the list. loadingInitial
 * sets every field, giving a blank start with loading on.
 */
package com.alrotec.presenter.general.listing

import androidx.paging.PagedList

data class ListingViewState<T>(
        val initialLoading: Boolean = false,
        val totalCount: Int? = null,
        val connectionError: Boolean = false,
        val unknownError: Boolean = false,
        val unknownErrorEx: Throwable? = null,
        val nextPageLoading: Boolean = false,
        val nextPageConnectionError: Boolean = false,
        val nextPageUnknownError: Boolean = false,
        val pagedList: PagedList<T>? = null
) {
    /**
     * Keeps pagedList and the next-page flags; only the initial-load fields change.
     */
    fun connectionErrorInitialLoading(): ListingViewState<T> {
        return copy(
                initialLoading = false,
                connectionError = true,
                totalCount = null,
                unknownError = false,
                unknownErrorEx = null
        )
    }

    fun doneInitialLoading(totalCount: Int): ListingViewState<T> {
        return copy(
                initialLoading = false,
                connectionError = false,
                totalCount = totalCount,
                unknownError = false,
                unknownErrorEx = null
        )
    }

    fun doneLoadingNextPage(): ListingViewState<T> {
        return copy(
                nextPageLoading = false,
                nextPageConnectionError = false,
                nextPageUnknownError = false
        )
    }

    fun errorConnectionNextPage(): ListingViewState<T> {
        return copy(
                nextPageLoading = false,
                nextPageConnectionError = true,
                nextPageUnknownError = false
        )
    }

    fun errorUnknownNextPage(): ListingViewState<T> {
        return copy(
                nextPageLoading = false,
                nextPageConnectionError = false,
                nextPageUnknownError = true
        )
    }

    /**
     * unknownErrorEx is not checked, but the only transition here that sets it also sets
     * unknownError.
     */
    fun isInitialState(): Boolean {
        return !initialLoading
                && totalCount == null
                && !connectionError
                && !unknownError
                && !nextPageLoading
                && !nextPageConnectionError
                && !nextPageUnknownError
                && pagedList == null
    }

    /**
     * Dropping the old paged list means the state carries no items until setPagedList is called
     * again.
     */
    fun loadingInitial(): ListingViewState<T> {
        return copy(
                initialLoading = true,
                totalCount = null,
                connectionError = false,
                unknownError = false,
                unknownErrorEx = null,
                nextPageLoading = false,
                nextPageConnectionError = false,
                nextPageUnknownError = false,
                pagedList = null
        )
    }

    fun loadingNextPage(): ListingViewState<T> {
        return copy(
                nextPageLoading = true,
                nextPageConnectionError = false,
                nextPageUnknownError = false
        )
    }

    /**
     * Leaves every flag and totalCount unchanged; ListingViewModel may replace totalCount
     * afterwards during a cache invalidation.
     */
    fun setPagedList(pagedList: PagedList<T>): ListingViewState<T> {
        return copy(
                pagedList = pagedList
        )
    }

    /**
     * The exception is kept so the view can inspect what failed.
     */
    fun unknownErrorInitialLoading(ex: Throwable): ListingViewState<T> {
        return copy(
                initialLoading = false,
                totalCount = null,
                connectionError = false,
                unknownError = true,
                unknownErrorEx = ex
        )
    }
}
