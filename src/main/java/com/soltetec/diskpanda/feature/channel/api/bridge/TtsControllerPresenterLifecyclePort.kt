/*
 * Lifecycle contract over a TTS presenter: it exposes the local and online type constants,
 * switches type through a reinit callback given a presenter handle, and drives content, timer,
 * speed and playback toggling.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

interface TtsControllerPresenterLifecyclePort {
    fun ttsTypeLocal(): Int
    fun ttsTypeOnlineXunfei(): Int
    fun getTtsType(): Int
    suspend fun switchTtsType(
        ttsType: Int,
        reinit: (TtsControllerPresenterHandle) -> Unit
    )
    fun setContentAndStart(content: String)
    fun setTimerMinute(
        minute: Int,
        custom: Boolean,
        onResetTimerTexts: () -> Unit,
        onSelectTimer: (Int, Boolean) -> Unit
    )
    fun changeSpeed(speed: Int)
    fun toggleListen()
    fun stopReading()
    /**
     * Suspends and returns a String; force defaults to false, so callers may omit it.
     */
    suspend fun ensureInitialized(listener: TtsControllerPlatformListenerToken, force: Boolean = false): String
}
