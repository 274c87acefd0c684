/*
 * Gathers three platform-facing ports behind the single TTS port used by a read session. Service
 * control, broadcast receivers, action strings, notification refresh and locale go to the platform
 * port, MD5 hashing goes to the digest port, and dialog display goes to the dialog port. Each
 * method is a one-line forward with no state, checks or call order of its own, so any threading,
 * failure or lifecycle rules are those of the delegate reached.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsDialogPlatformPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsDigestPlatformPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsPlatformPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsPort
import javax.inject.Inject

class ReadSessionTtsPortImpl @Inject constructor(
    private val platformPort: ReadSessionTtsPlatformPort,
    private val digestPlatformPort: ReadSessionTtsDigestPlatformPort,
    private val dialogPlatformPort: ReadSessionTtsDialogPlatformPort,
) : ReadSessionTtsPort {

    override fun isTtsPlaying(): Boolean = platformPort.isTtsPlaying()

    override fun startTtsService(context: Context) = platformPort.startTtsService(context)

    override fun stopTtsService(context: Context) = platformPort.stopTtsService(context)

    /**
     * Register and unregister must be paired on the same Context and receiver; the platform
     * implementation in this package registers the receiver as not exported.
     */
    override fun registerTtsBroadcastReceiver(
        context: Context,
        receiver: BroadcastReceiver,
        filter: IntentFilter,
    ) = platformPort.registerTtsBroadcastReceiver(context, receiver, filter)

    override fun unregisterTtsBroadcastReceiver(context: Context, receiver: BroadcastReceiver) =
        platformPort.unregisterTtsBroadcastReceiver(context, receiver)

    override fun getActionStartPlay(): String = platformPort.getActionStartPlay()

    override fun getActionPausePlay(): String = platformPort.getActionPausePlay()

    override fun getActionStopPlay(): String = platformPort.getActionStopPlay()

    override fun getActionSwitchPlay(): String = platformPort.getActionSwitchPlay()

    override fun updateTtsNotificationInfo() = platformPort.updateTtsNotificationInfo()

    override fun isTtsServiceActive(): Boolean = platformPort.isTtsServiceActive()

    override fun deviceLanguageTag(): String = platformPort.deviceLanguageTag()

    /**
     * Returns whatever hex form the digest port produces; no formatting or length check is applied
     * here.
     */
    override fun md5Hex(data: ByteArray): String = digestPlatformPort.md5Hex(data)

    override fun showDialogFragment(host: Fragment, dialog: DialogFragment) =
        dialogPlatformPort.showDialogFragment(host, dialog)
}
