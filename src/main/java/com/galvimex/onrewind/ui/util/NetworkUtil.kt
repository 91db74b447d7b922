/*
 * Answers whether the active network can reach the internet. From Android M on it checks the
 * network's capabilities; before that it uses the older network info API.
 */
package com.galvimex.onrewind.ui.util

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/**
 * Tells whether the device currently has a connected network.
 */
class NetworkUtil(private val connectivityManager: ConnectivityManager) {

    @Suppress("DEPRECATION")
    fun isNetworkConnected(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // No active network, or no capabilities for it, counts as disconnected.
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } else {
            connectivityManager.activeNetworkInfo?.isConnected == true
        }
    }
}
