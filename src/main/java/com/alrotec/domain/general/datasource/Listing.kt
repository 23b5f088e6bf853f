/*
 * Bundles what a screen needs for a paged list: pages, initial and next load states, retry and
 * invalidate callbacks.
 */
package com.alrotec.domain.general.datasource

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

data class Listing<T>(
    val pagedList: LiveData<PagedList<T>>,
    val initialPageState: LiveData<PageState>,
    val nextPageState: LiveData<PageState>,
    val retry: () -> Unit,
    val invalidateWithRemote: () -> Unit,
    val invalidateWithCache: (() -> Unit)? = null
)
