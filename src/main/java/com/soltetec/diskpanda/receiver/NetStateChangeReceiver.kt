package com.soltetec.diskpanda.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import com.soltetec.diskpanda.listener.NetStateChangeObserver
import com.soltetec.diskpanda.platform.NotificationChannels
import com.soltetec.diskpanda.utils.tool.NetworkUtils

/**
 * Hears connectivity changes while a main screen has it registered and tells the registered
 * observers when the network type changes: NETWORK_NO as disconnected, any other type as connected.
 */
class NetStateChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != ConnectivityManager.CONNECTIVITY_ACTION) return
        notifyObservers(NetworkUtils.getNetworkType())
    }

    companion object {
        private val receiver = NetStateChangeReceiver()
        private val observers = ArrayList<NetStateChangeObserver>()
        private var networkType: NetworkUtils.NetworkType? = null

        @JvmStatic
        fun registerReceiver(context: Context) {
            @Suppress("DEPRECATION")
            val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                NotificationChannels.registerNetStateReceiver(context, receiver, filter)
            } else {
                context.registerReceiver(receiver, filter)
            }
        }

        @JvmStatic
        fun unRegisterReceiver(context: Context) {
            // Unregistering a receiver that is not registered throws; that case is ignored.
            try {
                context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun registerObserver(observer: NetStateChangeObserver?) {
            if (observer == null) return
            if (!observers.contains(observer)) {
                observers.add(observer)
            }
        }

        @JvmStatic
        fun unRegisterObserver(observer: NetStateChangeObserver?) {
            if (observer == null) return
            observers.remove(observer)
        }

        /** An unchanged network type notifies nobody, so observers only see real transitions. */
        private fun notifyObservers(type: NetworkUtils.NetworkType) {
            if (type == networkType) return
            networkType = type
            for (observer in observers.toList()) {
                if (type == NetworkUtils.NetworkType.NETWORK_NO) {
                    observer.onNetDisconnected()
                } else {
                    observer.onNetConnected(type)
                }
            }
        }
    }
}
