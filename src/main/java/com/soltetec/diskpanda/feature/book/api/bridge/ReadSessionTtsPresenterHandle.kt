/*
 * Control surface of one TTS presenter. It is set up through init, attachView and setListener, is
 * fed text through setContent and setNextPageContent, and is driven through start, pause, resume
 * and stop. Speed and a close timer are set separately.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

interface ReadSessionTtsPresenterHandle {
    fun getTtsType(): Int
    fun init()
    fun attachView(controller: Any)
    fun detachView()
    fun setListener(listener: ReadSessionTtsReadListener)
    fun setVoicer(voicer: String)
    fun setContent(content: String)
    fun setNextPageContent(content: String)
    fun setNewContent()
    fun startReading()
    fun pauseReading()
    fun resumeReading()
    fun stopReading()
    fun setSpeed(speed: Int)
    /**
     * There are three close-time setters: this one takes milliseconds as a Long,
     * setCloseTimeMinutes takes an Int, and setCloseTime(Int) below is an overload that Kotlin
     * picks by argument type.
     */
    fun setCloseTime(millis: Long)
    fun setCloseTimeMinutes(minutes: Int)
    fun cancelTimer()
    fun isPlaying(): Boolean
    fun isPaused(): Boolean
    fun getLeftMillis(): Long
    fun getCloseTime(): Int
    fun setCloseTime(minutes: Int)
    fun getUnReadContent(): String
}
