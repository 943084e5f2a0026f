/*
 * On any broadcast, checks whether the active network claims internet capability and passes that
 * Boolean to the callback.
 */
package com.torvatix.appname.common.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * The default callback ignores the result.
 */
class NetworkChangeReceiver(private val onNetworkChange: (Boolean) -> Unit = {}) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            val connectivityManager = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            // False when there is no active network, because the capabilities are then null. The
            // flag means internet is claimed, not validated.
            val isConnected = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            onNetworkChange(isConnected)
        }
    }
}
