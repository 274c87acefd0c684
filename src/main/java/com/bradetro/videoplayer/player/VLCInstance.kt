package com.bradetro.videoplayer.player

import android.content.Context
import org.videolan.libvlc.LibVLC

/**
 * Builds LibVLC instances for the VLC-based players.
 */
object VLCInstance {
    /** A new LibVLC bound to the application context, so no Activity is kept alive by it. */
    fun getNewLib(context: Context): LibVLC = LibVLC(context.applicationContext)
}
