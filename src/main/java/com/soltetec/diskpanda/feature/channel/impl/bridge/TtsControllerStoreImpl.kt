/*
 * Exposes the TTS controller as a store whose every property and action forwards to the injected
 * engine port, so this class holds no state itself.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerEnginePort
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerStore
import javax.inject.Inject

/**
 * 委托 [TtsControllerEnginePort]。
 */
class TtsControllerStoreImpl @Inject constructor(
    private val enginePort: TtsControllerEnginePort,
) : TtsControllerStore {

    /**
     * Custom getters read the engine port on each access rather than caching a value.
     */
    override val loading
        get() = enginePort.loading

    override val uiState
        get() = enginePort.uiState

    override fun toggleListen() {
        enginePort.toggleListen()
    }

    override val ttsType: Int get() = enginePort.ttsType

    override fun stopTts() {
        enginePort.stopTts()
    }

    override fun switchTtsType(ttsType: Int) {
        enginePort.switchTtsType(ttsType)
    }

    override fun addReadContent(content: String) {
        enginePort.addReadContent(content)
    }

    override fun changeSpeed(speed: Int) {
        enginePort.changeSpeed(speed)
    }

    override fun setTimerMinute(minute: Int, custom: Boolean) {
        enginePort.setTimerMinute(minute, custom)
    }
}
