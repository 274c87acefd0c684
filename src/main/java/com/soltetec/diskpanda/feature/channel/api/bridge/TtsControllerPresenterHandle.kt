/*
 * Handle to a text-to-speech presenter: it reports type, remaining time and pause state, takes
 * voicer, speed, content and close-timer settings, and starts, pauses, resumes or stops reading.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

interface TtsControllerPresenterHandle {
    fun getTtsType(): Int
    /**
     * Remaining time is in milliseconds, while setCloseTime takes minutes.
     */
    fun getLeftMillis(): Long
    fun isPaused(): Boolean
    fun init()
    fun setVoicer(voicer: String)
    fun setSpeed(speed: Int)
    fun setContent(content: String)
    fun setCloseTime(minute: Int)
    fun startReading()
    fun pauseReading()
    fun resumeReading()
    fun stopReading()
    fun cancelTimer()
    fun detachView()
    fun setListener(listener: TtsControllerPlatformListenerToken)
}
