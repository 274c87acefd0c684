/*
 * Callbacks for loading visibility, stopped, playing and paused states, and timer ticks in
 * seconds.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

interface TtsControllerSpeechDelegate {
    fun showLoading()
    fun hideLoading()
    fun onStop()
    fun onPlaying()
    fun onPaused()
    fun onTimerSecondsTick(seconds: Int)
}
