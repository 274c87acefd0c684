package com.soltetec.diskpanda.core.common.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Kind of the active connection; NETWORK_NO when there is none.
 */
enum class NetworkType {
    NETWORK_ETHERNET,
    NETWORK_WIFI,
    NETWORK_5G,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    NETWORK_UNKNOWN,
    NETWORK_NO
}

private fun Context.activeNetworkCapabilities(): NetworkCapabilities? {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
    val network = cm.activeNetwork ?: return null
    return cm.getNetworkCapabilities(network)
}

/** True when the active network is Wi-Fi. Needs the ACCESS_NETWORK_STATE permission. */
fun Context.isWifiConnected(): Boolean =
    activeNetworkCapabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

/** True when there is an active network that reaches the internet. */
fun Context.isNetworkConnected(): Boolean =
    activeNetworkCapabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
