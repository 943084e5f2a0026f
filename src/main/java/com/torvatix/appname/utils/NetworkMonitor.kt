package com.torvatix.appname.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/**
 * Reports when the default network comes and goes, between register() and unregister(). The
 * callback runs on a system thread: true when a network is available, false when it is lost.
 */
class NetworkMonitor(context: Context) {
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private var onStatusChanged: ((Boolean) -> Unit)? = null
    private var registered = false

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            onStatusChanged?.invoke(true)
        }

        override fun onLost(network: Network) {
            onStatusChanged?.invoke(false)
        }
    }

    fun setOnNetworkStatusChanged(listener: (Boolean) -> Unit) {
        onStatusChanged = listener
    }

    fun register() {
        if (!registered) {
            connectivityManager.registerDefaultNetworkCallback(callback)
            registered = true
        }
    }

    fun unregister() {
        if (registered) {
            connectivityManager.unregisterNetworkCallback(callback)
            registered = false
        }
    }
}
