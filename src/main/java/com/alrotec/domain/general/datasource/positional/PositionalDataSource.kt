/*
 * Adapts a position-based loader to the Paging library's PositionalDataSource, with subclasses
 * supplying loadRangeAtPosition. Both load paths tell the controller they are loading, then report
 * success with the total count or report an error. A failure stores a retry closure that repeats
 * the same call, and a success clears it.
 */
package com.alrotec.domain.general.datasource.positional

import timber.log.Timber
import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.Page

abstract class PositionalDataSource<T>(private val controller: DataSourceController) : androidx.paging.PositionalDataSource<T>() {

    /**
     * Set after the initial load when it returned every item, for example 12 items of totalCount
     * 12. Later range loads then answer with an empty list without calling the loader.
     */
    private var stopLoading = false

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<T>) {
        val startPosition = params.startPosition
        Timber.d("loadRange, params.startPosition = $startPosition")

        if (stopLoading) {
            callback.onResult(emptyList())
            return
        }

        controller.notifyNextLoading()
        try {
            val page = loadRangeAtPosition(startPosition, params.loadSize)
            controller.clearRetry()

            callback.onResult(page.list)
            controller.notifyNextSuccess(page.totalCount)
        } catch (e: Exception) {
            Timber.e(e)
            controller.saveRetryAction {
                Timber.i("trying to retry after load")
                loadRange(params, callback)
            }
            controller.notifyNextError(e)
        }
    }

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<T>) {
        // Always loads from position 0 and reports that as the start, whatever start position was
        // requested.
        val startPosition = 0
        Timber.d("loadInitial, StartPosition = $startPosition")

        controller.notifyInitialLoading()
        try {
            val page = loadRangeAtPosition(startPosition, params.requestedLoadSize)
            controller.clearRetry()

            Timber.d("page = $page")
            callback.onResult(page.list, startPosition, page.totalCount)
            controller.notifyInitialSuccess(page.totalCount)

            stopLoading = page.list.size == page.totalCount
        } catch (e: Exception) {
            Timber.e(e)
            controller.saveRetryAction {
                Timber.i("trying to retry initial load")
                loadInitial(params, callback)
            }
            controller.notifyInitialError(e)
        }
    }

    /**
     * @param startPosition item position
     * @param pageSize amount of items
     */
    abstract fun loadRangeAtPosition(startPosition: Int, pageSize: Int): Page<T>
}
