/*
 * Tracks whether a network connection is available and passes changes on to registered callbacks.
 * ConnectivityLiveData is observed forever from the constructor, so onConnectionChanged stores
 * each new value in isAvailable and then hands it to every subscriber in registration order.
 * isConnectionAvailable reads that cached value, which is false until the first update arrives.
 */
package com.alrotec.presenter.general.connection

import android.app.Application
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ConnectionHelperImpl(app: Application) : ConnectionHelper {

    private var isAvailable = false
    private val subscribers = mutableListOf<(Boolean) -> Unit>()
    private val connectivityLiveData = ConnectivityLiveData(app)

    init {
        connectivityLiveData.observeForever(::onConnectionChanged)
    }

    /**
     * Notifies all subscribers about the current connection state.
     */
    private fun notifySubscribers() {
        subscribers.forEach { it(isAvailable) }
    }

    /**
     * Handles situation when change of connection event occurred.
     */
    private fun onConnectionChanged(connectionAvailable: Boolean) {
        isAvailable = connectionAvailable
        notifySubscribers()
    }

    override fun isConnectionAvailable(): Boolean = isAvailable

    /**
     * True when offline or when the error is one of the three network exceptions; for example, a
     * connected device with an IOException of another type gives false.
     */
    override fun isConnectionProblem(throwable: Throwable): Boolean {
        return !isConnectionAvailable() || isErrorNetworkRelated(throwable)
    }

    override fun isErrorNetworkRelated(throwable: Throwable): Boolean =
        throwable is UnknownHostException ||
            throwable is ConnectException ||
            throwable is SocketTimeoutException

    override fun subscribeForConnectionChanges(callback: (Boolean) -> Unit) {
        subscribers.add(callback)
    }

    override fun unsubscribeFromConnectionChanges(callback: (Boolean) -> Unit) {
        subscribers.remove(callback)
    }
}
