/*
 * Holds a libVLC MediaPlayer through SingletonHolder, built from a Context with a library from
 * VLCInstance.getNewLib.
 */
package com.bradetro.videoplayer.player

import android.content.Context
import com.bradetro.videoplayer.SingletonHolder
import org.videolan.libvlc.MediaPlayer

object MusicPlayerInstance : SingletonHolder<MediaPlayer, Context>({ context: Context ->
    MediaPlayer(VLCInstance.getNewLib(context))
})
