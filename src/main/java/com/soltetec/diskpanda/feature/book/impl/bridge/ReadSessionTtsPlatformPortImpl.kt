/*
 * Adapts the TTS service host and the device-locale provider to the platform port. Service start
 * and stop, the playing and active checks, the action strings and the notification refresh are
 * forwarded to the host port. Broadcast receiver registration is done directly against the given
 * Context, so a receiver registered here must later be unregistered with that same Context.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

import com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsPlatformPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsServiceHostPort

import androidx.core.content.ContextCompat
import javax.inject.Inject

class ReadSessionTtsPlatformPortImpl @Inject constructor(
    private val serviceHostPort: ReadSessionTtsServiceHostPort,
    private val deviceLocaleTagProvider: DeviceLocaleTagProvider,
) : ReadSessionTtsPlatformPort {

    override fun isTtsPlaying(): Boolean = serviceHostPort.isTtsPlaying()

    override fun startTtsService(context: Context) = serviceHostPort.startTtsService(context)

    override fun stopTtsService(context: Context) = serviceHostPort.stopTtsService(context)

    override fun registerTtsBroadcastReceiver(
        context: Context,
        receiver: BroadcastReceiver,
        filter: IntentFilter,
    ) {
        // Registers as not exported, with no sender permission and a null handler, so only
        // broadcasts from within this app reach the receiver and onReceive runs on the main
        // thread.
        ContextCompat.registerReceiver(context, receiver, filter, null, null, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun unregisterTtsBroadcastReceiver(context: Context, receiver: BroadcastReceiver) {
        // Android throws IllegalArgumentException if this receiver was never registered, or was
        // already unregistered, on this Context.
        context.unregisterReceiver(receiver)
    }

    override fun getActionStartPlay(): String = serviceHostPort.getActionStartPlay()

    override fun getActionPausePlay(): String = serviceHostPort.getActionPausePlay()

    override fun getActionStopPlay(): String = serviceHostPort.getActionStopPlay()

    override fun getActionSwitchPlay(): String = serviceHostPort.getActionSwitchPlay()

    override fun updateTtsNotificationInfo() = serviceHostPort.updateTtsNotificationInfo()

    override fun isTtsServiceActive(): Boolean = serviceHostPort.isTtsServiceActive()

    override fun deviceLanguageTag(): String = deviceLocaleTagProvider.deviceLanguageTag
}
