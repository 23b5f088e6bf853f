/*
 * Base view model that calls retry() when connectivity returns while the state shows a connection
 * error, listening from construction until onCleared.
 */
package com.alrotec.presenter.general

import com.alrotec.presenter.general.connection.ConnectionHelper

abstract class AutoRetryableViewModel<ResType>(connectionHelper: ConnectionHelper) : ResourceViewModel<ResType>(connectionHelper) {
    abstract fun retry()

    init {
        connectionHelper.subscribeForConnectionChanges(::onConnectionChanged)
    }

    private fun onConnectionChanged(connected: Boolean) {
        // A null state means nothing has loaded yet, so nothing is retried.
        val currentState = resState.value
        if (currentState != null && connected && currentState.connectionError) {
            retry()
        }
    }

    override fun onCleared() {
        super.onCleared()
        connectionHelper.unsubscribeFromConnectionChanges(::onConnectionChanged)
    }
}
