/*
 * Adapts a page-number-keyed loader to the Paging library's PageKeyedDataSource and loads forward
 * only, starting at page 1. Subclasses supply loadPage. Each load tells the controller it is
 * loading, then reports success with a count or reports an error. A failed load stores a retry
 * closure that repeats the same call with the same callback, and a successful load clears that
 * closure.
 */
package com.alrotec.domain.general.datasource.paged

import timber.log.Timber
import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.Page

abstract class PageKeyedDataSource<T>(private val controller: DataSourceController) : androidx.paging.PageKeyedDataSource<Int, T>() {

    /**
     * Left empty, so the callback is never invoked and no earlier pages are requested.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        // only forward paging is supported
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        val pageNumber = params.key
        Timber.d("loadAfter, page = $pageNumber")

        controller.notifyNextLoading()
        try {
            val page = loadPage(pageNumber, params.requestedLoadSize)
            controller.clearRetry()

            Timber.d("page = $page")
            // The loaded page's nextPage becomes the next key, so a null nextPage ends paging.
            callback.onResult(page.list, page.nextPage)
            controller.notifyNextSuccess(page.totalCount)
        } catch (e: Exception) {
            Timber.e(e)
            controller.saveRetryAction {
                Timber.i("trying to retry after load")
                loadAfter(params, callback)
            }
            controller.notifyNextError(e)
        }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
        Timber.d("loadInitial, START_PAGE=$START_PAGE")

        controller.notifyInitialLoading()
        try {
            val page = loadPage(START_PAGE, params.requestedLoadSize).fixInitial()
            controller.clearRetry()

            Timber.d("page = $page")
            // A non-empty first page is reported at position 1, with the total raised by one to
            // leave position 0 before it. For example, 10 items with totalCount 30 fill positions
            // 1–10 of 31.
            if (page.list.isEmpty()) {
                callback.onResult(page.list, 0, page.totalCount, null, page.nextPage)
                controller.notifyInitialSuccess(page.totalCount)
            } else {
                callback.onResult(page.list, 1, page.totalCount + 1, null, page.nextPage)
                controller.notifyInitialSuccess(page.totalCount + 1)
            }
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
     * @param position page number
     */
    abstract fun loadPage(position: Int, pageSize: Int): Page<T>

    /**
     * Zeroes the count when the server reports items but returns none and no next page, so the
     * empty branch reports a total of 0.
     */
    private fun Page<T>.fixInitial() =
        if (totalCount != 0 && nextPage == null && list.isEmpty()) copy(totalCount = 0) else this

    companion object {

        private const val START_PAGE = 1
    }
}
