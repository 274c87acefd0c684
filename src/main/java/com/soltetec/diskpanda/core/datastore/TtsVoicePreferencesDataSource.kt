/*
 * Keeps the full voices JSON as one string entry in the device-wide DataStore, exposed both as a
 * Flow and as a one-shot snapshot taken with first(). A blank write removes the entry, so every
 * reader then sees an empty string.
 */
package com.soltetec.diskpanda.core.datastore

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * TTS 音色本地缓存（完整 voices JSON）。
 */
class TtsVoicePreferencesDataSource @Inject constructor(
    private val deviceDataStoreManager: DeviceDataStoreManager
) {
    private val cachedVoiceJsonKey = stringPreferencesKey("xf_tts_voice")

    /**
     * 订阅本机的音色缓存，没有缓存时为空字符串。
     */
    val cachedVoiceJson: Flow<String> = deviceDataStoreManager.dataStore.data.map { prefs ->
        prefs[cachedVoiceJsonKey].orEmpty()
    }

    /**
     * 更新本机的音色缓存，传入空白内容时清除缓存。
     */
    suspend fun setCachedVoiceJson(json: String) {
        // edit applies the change as one atomic transaction and suspends until it is written, so a
        // getCachedVoiceJson call made afterwards sees the new value.
        deviceDataStoreManager.dataStore.edit { prefs ->
            if (json.isBlank()) {
                prefs.remove(cachedVoiceJsonKey)
            } else {
                prefs[cachedVoiceJsonKey] = json
            }
        }
    }

    /**
     * 读取一份本机的缓存快照。
     */
    suspend fun getCachedVoiceJson(): String = cachedVoiceJson.first()
}
