package com.soltetec.diskpanda.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import androidx.core.content.ContextCompat

/**
 * Reports changes of the music stream's volume, e.g. from the volume keys, to a listener.
 */
class VolumeChangeHelper(context: Context) {

    fun interface VolumeChangeListener {
        /** [volume] is the new music volume, from 0 to the stream's maximum. */
        fun onVolumeChanged(volume: Int)
    }

    private val appContext = context.applicationContext
    private val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    private var receiver: BroadcastReceiver? = null

    fun registerVolumeReceiver(listener: VolumeChangeListener) {
        unregisterVolumeReceiver()
        val r = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action != VOLUME_CHANGED_ACTION) return
                if (intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) != AudioManager.STREAM_MUSIC) return
                listener.onVolumeChanged(audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0)
            }
        }
        ContextCompat.registerReceiver(appContext, r, IntentFilter(VOLUME_CHANGED_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
        receiver = r
    }

    fun unregisterVolumeReceiver() {
        receiver?.let { runCatching { appContext.unregisterReceiver(it) } }
        receiver = null
    }

    private companion object {
        // The system's volume broadcast; not part of the public SDK constants.
        const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"
        const val EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE"
    }
}
