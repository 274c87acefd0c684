package com.soltetec.diskpanda.core.common

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import java.util.Locale

/**
 * Wi-Fi state and address, for the Wi-Fi transfer screens.
 */
object WifiUtils {

    /** The device's IPv4 address on Wi-Fi as "a.b.c.d"; "0.0.0.0" when not connected. */
    @SuppressLint("WifiManagerPotentialLeak")
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getWifiIp(context: Context): String {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            ?: return "0.0.0.0"
        val ip = wifiManager.connectionInfo?.ipAddress ?: 0
        // The address is stored little-endian: the lowest byte is the first part.
        return String.format(
            Locale.ROOT, "%d.%d.%d.%d",
            ip and 0xff, ip shr 8 and 0xff, ip shr 16 and 0xff, ip shr 24 and 0xff
        )
    }

    /** The state of the Wi-Fi connection; DISCONNECTED when Wi-Fi is not the active network. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getWifiConnectState(context: Context): NetworkInfo.State {
        val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NetworkInfo.State.DISCONNECTED
        val info = cm.activeNetworkInfo
        if (info == null || info.type != ConnectivityManager.TYPE_WIFI) return NetworkInfo.State.DISCONNECTED
        return info.state
    }
}
