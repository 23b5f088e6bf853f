/*
 * Load status of a page: loading, success with total count, or failure.
 */
package com.alrotec.domain.general.datasource

sealed class PageState {
    object Loading : PageState()

    data class Success(val totalCount: Int) : PageState()

    data class Error(val exception: Throwable) : PageState()
}
