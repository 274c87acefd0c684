/*
 * Reads and writes the cached voice as a JSON string.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

interface TtsVoiceCachePort {
    fun getCachedVoiceJson(): String
    fun setCachedVoiceJson(json: String)
}
