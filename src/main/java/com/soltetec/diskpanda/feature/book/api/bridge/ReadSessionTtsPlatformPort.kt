/*
 * Platform side of TTS playback. It queries service and playback state, supplies the start,
 * switch, pause and stop action strings, starts or stops the service, and refreshes its
 * notification. It also reads the device language tag and registers or unregisters a broadcast
 * receiver.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

interface ReadSessionTtsPlatformPort {

    fun isTtsServiceActive(): Boolean

    fun isTtsPlaying(): Boolean

    fun getActionStartPlay(): String

    fun getActionSwitchPlay(): String

    fun getActionPausePlay(): String

    fun getActionStopPlay(): String

    fun startTtsService(context: Context)

    fun stopTtsService(context: Context)

    fun updateTtsNotificationInfo()

    fun deviceLanguageTag(): String

    /**
     * Android unregisters by receiver instance, so callers must keep the same receiver object to
     * pass to unregisterTtsBroadcastReceiver.
     */
    fun registerTtsBroadcastReceiver(
        context: Context,
        receiver: BroadcastReceiver,
        filter: IntentFilter
    )

    fun unregisterTtsBroadcastReceiver(
        context: Context,
        receiver: BroadcastReceiver
    )
}
