/*
 * Broadcast receiver that turns NETWORK_STATE_CHANGED_ACTION intents into publications on
 * WifiConnectChangedSignals. It reads the NetworkInfo extra and publishes its state. Both register
 * and unregister go through the application context.
 */
package com.soltetec.diskpanda.feature.file.impl.wifi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.soltetec.diskpanda.core.common.WifiConnectChangedSignals

class WifiConnectChangedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // Other actions, or a null intent, are ignored.
        if (intent?.action != WifiManager.NETWORK_STATE_CHANGED_ACTION) return
        // An intent without a NetworkInfo extra publishes nothing.
        val networkInfo = extraNetworkInfo(intent) ?: return
        val wifiState = networkInfo.state
        WifiConnectChangedSignals.publish(wifiState)
    }

    fun register(context: Context) {
        // Registered as not exported, so other apps cannot send it broadcasts; system broadcasts
        // such as this action still arrive.
        ContextCompat.registerReceiver(
            context.applicationContext,
            this,
            intentFilter(),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    fun unregister(context: Context) {
        // Unregistering a receiver that is not registered throws; ignore it
        runCatching { context.applicationContext.unregisterReceiver(this) }
    }

    companion object {

        fun intentFilter() = IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION)

        private fun extraNetworkInfo(intent: Intent): NetworkInfo? {
            // Android 13 (API 33) added the type-safe getParcelableExtra overload; older versions
            // fall back to the deprecated untyped one.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO, NetworkInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO)
            }
        }
    }
}
