/*
 * Voice cache as a flow with suspending get and set, plus network-only and cache-first voice map
 * lookups.
 */
package com.soltetec.diskpanda.core.data.tts

import kotlinx.coroutines.flow.Flow

interface TtsVoiceRepository {
    fun observeCachedVoiceJson(): Flow<String?>

    suspend fun getCachedVoiceJson(): String
    suspend fun setCachedVoiceJson(json: String?)

    suspend fun fetchOnlineVoiceMap(): Map<String, String>
    suspend fun resolveOnlineVoiceMap(): Map<String, String>
}
