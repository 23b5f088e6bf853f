/*
 * Publishes paging load states and holds one pending retry action. A data source reports
 * initial-page and next-page progress through the notify methods. These post to separate LiveData,
 * so they may be called from background threads. On failure the data source saves a retry lambda,
 * and retryFailed later runs it on the executor.
 */
package com.alrotec.domain.general.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.Executor

class DataSourceController(private val retryExecutor: Executor) {
    private val mutableInitialLoad = MutableLiveData<PageState>()
    private val mutableNextLoad = MutableLiveData<PageState>()

    val initialLoad: LiveData<PageState>
        get() = mutableInitialLoad

    val nextLoad: LiveData<PageState>
        get() = mutableNextLoad

    private var retry: (() -> Any)? = null

    fun clearRetry() {
        retry = null
    }

    fun notifyInitialError(error: Exception) {
        mutableInitialLoad.postValue(PageState.Error(error))
    }

    fun notifyInitialLoading() {
        mutableInitialLoad.postValue(PageState.Loading)
    }

    fun notifyInitialSuccess(totalCount: Int) {
        mutableInitialLoad.postValue(PageState.Success(totalCount))
    }

    fun notifyNextError(error: Exception) {
        mutableNextLoad.postValue(PageState.Error(error))
    }

    fun notifyNextLoading() {
        mutableNextLoad.postValue(PageState.Loading)
    }

    fun notifyNextSuccess(totalCount: Int) {
        mutableNextLoad.postValue(PageState.Success(totalCount))
    }

    fun retryFailed() {
        // The action is cleared before it is scheduled, so repeated calls run it at most once
        // until a new one is saved.
        val copy = retry
        retry = null
        if (copy != null) {
            retryExecutor.execute { copy.invoke() }
        }
    }

    fun saveRetryAction(retryBody: () -> Any) {
        retry = retryBody
    }
}
