/*
 * Converts a ListingViewState into a ResourceState for the first page and for the next page; when
 * no flag is set, both report Success.WithData.
 */
package com.alrotec.presenter.general.extension

import com.alrotec.domain.general.model.ResourceState
import com.alrotec.presenter.general.listing.ListingViewState

fun <T> ListingViewState<T>.toInitialPageState(): ResourceState {
    return when {
        // Checked first, so loading hides any error flag that is also set.
        initialLoading -> ResourceState.Loading
        connectionError -> ResourceState.Error.Connection
        unknownError -> ResourceState.Error.Unknown
        else -> ResourceState.Success.WithData
    }
}

fun <T> ListingViewState<T>.toNextPageState(): ResourceState {
    return when {
        nextPageLoading -> ResourceState.Loading
        nextPageConnectionError -> ResourceState.Error.Connection
        nextPageUnknownError -> ResourceState.Error.Unknown
        else -> ResourceState.Success.WithData
    }
}
