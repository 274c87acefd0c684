/*
 * Gives blocking access to the repository's cached voice JSON as a singleton, wrapping each
 * suspend call in `runBlocking`.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import javax.inject.Singleton

import com.soltetec.diskpanda.core.data.tts.TtsVoiceRepository
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsVoiceCachePort

import kotlinx.coroutines.runBlocking
import javax.inject.Inject

@Singleton
class TtsVoiceCachePortImpl @Inject constructor(
    private val ttsVoiceRepository: TtsVoiceRepository,
) : TtsVoiceCachePort {

    /**
     * Blocks the calling thread until the repository call completes.
     */
    override fun getCachedVoiceJson(): String = runBlocking {
        ttsVoiceRepository.getCachedVoiceJson()
    }

    override fun setCachedVoiceJson(json: String) {
        runBlocking {
            ttsVoiceRepository.setCachedVoiceJson(json)
        }
    }
}
