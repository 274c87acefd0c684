/*
 * Callback contract for two TTS playback events: stopping, and reading completing.
 */
package com.soltetec.diskpanda.compose.ui.channel

/**
 * 这是一个试图去音频播放状态的监听
 */
interface OnTtsControllerListener {
    fun onTtsStop()

    fun onTTSReadComplete()
}
