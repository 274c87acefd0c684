/*
 * Exposes UI state and loading as flows and the TTS type as a plain value, plus playback, speed,
 * timer, type and content commands.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import kotlinx.coroutines.flow.Flow

/** TTS 控制器平台状态端口，只暴露纯 DTO 给 feature 层。 */
interface TtsControllerStore {
    val uiState: Flow<TtsControllerUiStateDto>
    val ttsType: Int
    val loading: Flow<Boolean>
    fun changeSpeed(speed: Int)
    fun setTimerMinute(minute: Int, custom: Boolean)
    fun toggleListen()
    fun stopTts()
    fun switchTtsType(ttsType: Int)
    fun addReadContent(content: String)
}
