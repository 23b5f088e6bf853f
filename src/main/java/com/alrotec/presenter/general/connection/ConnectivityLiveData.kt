/*
 * Publishes true or false for network connectivity as a LiveData. When it gains an active
 * observer, it posts the current state from activeNetworkInfo and registers a network callback.
 * The callback runs off the main thread, so it uses postValue and guards its set of available
 * networks with synchronized. When no observers remain, the callback is unregistered.
 */
package com.alrotec.presenter.general.connection

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData

/**
 * Class that monitors connectivity.
 */
@SuppressLint("NewApi")
class ConnectivityLiveData(
    private val connectivityManager: ConnectivityManager
) : LiveData<Boolean>() {

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            synchronized(availableNetworks) { availableNetworks.add(network) }
            postValue(true)
        }

        override fun onLost(network: Network) {
            // Without the default-network callback, several networks are reported; stay connected
            // while any of them remains.
            val anyRemaining = synchronized(availableNetworks) {
                availableNetworks.remove(network)
                availableNetworks.isNotEmpty()
            }
            // From Android N the callback follows only the default network, so losing it posts
            // false. Below N it posts true while another network remains, for example when Wi-Fi
            // is lost with cellular still in the set.
            postValue(Build.VERSION.SDK_INT < Build.VERSION_CODES.N && anyRemaining)
        }
    }

    private val availableNetworks = HashSet<Network>()

    constructor(application: Application) : this(
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    )

    override fun onActive() {
        super.onActive()
        val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        val initialIsConnected = networkInfo?.isConnectedOrConnecting ?: false
        postValue(initialIsConnected)
        // Cleared so networks from an earlier registration do not count; the new callback reports
        // current networks through onAvailable.
        synchronized(availableNetworks) { availableNetworks.clear() }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            val networkRequest = NetworkRequest.Builder().build()
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        }
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
