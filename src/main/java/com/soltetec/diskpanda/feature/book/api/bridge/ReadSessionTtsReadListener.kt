/*
 * Callbacks handed to a presenter through setListener. They cover loading-view toggles, init and
 * read results tagged with the TTS type, playback state changes and timer ticks.
 * getNextPageContent is the one member that returns data to the presenter.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

interface ReadSessionTtsReadListener {
    fun showLoadingView()
    fun hideLoadingView()
    fun getNextPageContent(): String
    fun onTTSInitStart(tts: Int)
    fun onTTSInitSuccess(tts: Int)
    fun onTTSInitError(tts: Int, errCode: Int, errMsg: String)
    fun onTTSReadError(tts: Int, errCode: Int, errMsg: String)
    fun onTTSReadComplete(tts: Int)
    fun onTTsStop()
    fun onTtsPaused()
    fun onTtsPlaying()
    fun onTtsTimerSecondsTick(seconds: Int)
    fun onTTSTimerTick(minutes: Int)
    fun cancelTimer()
}
