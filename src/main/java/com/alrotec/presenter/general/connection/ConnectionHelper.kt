package com.alrotec.presenter.general.connection

/**
 * Tells whether the device is online and whether an error came from the network, and lets
 * callers follow connectivity changes.
 */
interface ConnectionHelper {

    fun isConnectionAvailable(): Boolean

    /**
     * True when the device is offline or [throwable] is a network error.
     */
    fun isConnectionProblem(throwable: Throwable): Boolean

    fun isErrorNetworkRelated(throwable: Throwable): Boolean

    fun subscribeForConnectionChanges(callback: (Boolean) -> Unit)

    fun unsubscribeFromConnectionChanges(callback: (Boolean) -> Unit)
}
