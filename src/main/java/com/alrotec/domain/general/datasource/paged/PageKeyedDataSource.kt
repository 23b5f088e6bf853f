package com.alrotec.domain.general.datasource.paged

import timber.log.Timber
import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.Page

import g1.g


abstract class PageKeyedDataSource<T>(private val controller: DataSourceController) : g<Int, T>() {

    /**
     * Empty by design: only forward paging happens, so no earlier pages are ever requested.
     */
    override fun loadBefore(params: g.f_2<Int>, callback: g.a_2<Int, T>) {
        // only forward paging is supported
    }

    override fun loadAfter(params: g.f_2<Int>, callback: g.a_2<Int, T>) {
        val pageNumber = params.a
        Timber.d("loadAfter, page = $pageNumber")

        controller.notifyNextLoading()
        try {
            val page = loadPage(pageNumber, params.b)
            // A success discards any retry saved by an earlier failure, so a later retry cannot
            // replay a stale request.
            controller.clearRetry()

            Timber.d("page = $page")
            callback.a(page.list, page.nextPage)
            controller.notifyNextSuccess(page.totalCount)
        } catch (e: Exception) {
            Timber.e(e)
            // The retry re-runs with the same params and callback. It is saved before the error is
            // reported, so it already exists when observers react.
            controller.saveRetryAction {
                Timber.i("trying to retry after load")
                loadAfter(params, callback)
            }
            controller.notifyNextError(e)
        }
    }

    override fun loadInitial(params: g.e_2<Int>, callback: g.c_2<Int, T>) {
        Timber.d("loadInitial, START_PAGE=$START_PAGE")

        controller.notifyInitialLoading()
        try {
            val page = loadPage(START_PAGE, params.a).fixInitial()
            controller.clearRetry()

            Timber.d("page = $page")
            if (page.list.isEmpty()) {
                callback.a(page.list, 0, page.totalCount, page.nextPage)
                controller.notifyInitialSuccess(page.totalCount)
            } else {
                // A non-empty page sits at position 1 and the total grows by one. For example, 20
                // items with totalCount 50 are reported as total 51.
                callback.a(page.list, 1, page.totalCount + 1, page.nextPage)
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
     * A last page that is empty but reports a non-zero total is treated as empty. For example,
     * totalCount 5, nextPage null and no items gives total 0.
     */
    private fun Page<T>.fixInitial() =
        if (totalCount != 0 && nextPage == null && list.isEmpty()) copy(totalCount = 0) else this

    companion object {

        private const val START_PAGE = 1
    }
}
