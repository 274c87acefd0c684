/*
 * Forwards WiFi connection changes to the onChanged callback. start launches one collector on
 * WifiConnectChangedSignals, registers the broadcast receiver once, then publishes the current
 * state. stop cancels the collector and unregisters.
 */
package com.soltetec.diskpanda.feature.file.impl.wifi

import android.content.Context
import com.soltetec.diskpanda.core.common.WifiConnectChangedSignals
import com.soltetec.diskpanda.core.common.WifiConnectState
import com.soltetec.diskpanda.core.common.WifiUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WifiConnectChangedMonitor(private val onChanged: (WifiConnectState) -> Unit) {

    private var registered = false
    private var collectJob: Job? = null

    private val receiver = WifiConnectChangedReceiver()

    fun start(context: Context, scope: CoroutineScope) {
        val appContext = context.applicationContext
        // A null job means no collector is running yet, so repeated start calls don't stack
        // duplicate collectors that would each invoke onChanged.
        if (collectJob == null) {
            collectJob = scope.launch {
                WifiConnectChangedSignals.events.collect { state -> onChanged(state) }
            }
        }
        if (!registered) {
            receiver.register(appContext)
            registered = true
        }
        // Publish the current state right away so observers don't wait for the first broadcast
        val state = WifiUtils.getWifiConnectState(appContext)
        WifiConnectChangedSignals.publish(state)
    }

    fun stop(context: Context) {
        collectJob?.cancel()
        collectJob = null
        // The flag skips unregistering when start never ran or stop already ran.
        if (!registered) return
        receiver.unregister(context.applicationContext)
        registered = false
    }
}
