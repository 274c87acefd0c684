/*
 * Single TTS contract whose members are exactly the union of ReadSessionTtsPlatformPort,
 * ReadSessionTtsDigestPlatformPort and ReadSessionTtsDialogPlatformPort. An implementation can
 * therefore delegate each member to one of those narrower ports.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

interface ReadSessionTtsPort {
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
     * Same digest contract as ReadSessionTtsDigestPlatformPort: the MD5 of the bytes as a hex
     * string.
     */
    fun md5Hex(data: ByteArray): String
    fun showDialogFragment(host: Fragment, dialog: DialogFragment)
    fun registerTtsBroadcastReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter)
    fun unregisterTtsBroadcastReceiver(context: Context, receiver: BroadcastReceiver)
}
