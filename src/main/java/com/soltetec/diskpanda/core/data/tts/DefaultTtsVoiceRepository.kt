/*
 * Supplies the text-to-speech voice map from key to display name, preferring a JSON copy cached in
 * preferences over the network. resolveOnlineVoiceMap uses the cache and fetches only when the
 * cache is blank, unparsable or yields no entries. It then stores the fetched list's JSON for
 * later calls. fetchOnlineVoiceMap always goes to the network and never touches the cache.
 */
package com.soltetec.diskpanda.core.data.tts

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.core.datastore.TtsVoicePreferencesDataSource
import com.soltetec.diskpanda.core.model.TtsVoiceEntry
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource
import com.soltetec.diskpanda.core.network.channel.model.TtsVoiceNameDto
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultTtsVoiceRepository @Inject constructor(
    private val channelNetworkDataSource: ChannelNetworkDataSource,
    private val ttsVoicePreferencesDataSource: TtsVoicePreferencesDataSource,
    private val gson: Gson
) : TtsVoiceRepository {
    override fun observeCachedVoiceJson(): Flow<String?> {
        return ttsVoicePreferencesDataSource.cachedVoiceJson
    }

    override suspend fun getCachedVoiceJson(): String {
        return ttsVoicePreferencesDataSource.getCachedVoiceJson()
    }

    override suspend fun setCachedVoiceJson(json: String?) {
        // A null is stored as an empty string, which resolveOnlineVoiceMap treats as no cache.
        ttsVoicePreferencesDataSource.setCachedVoiceJson(json.orEmpty())
    }

    override suspend fun fetchOnlineVoiceMap(): Map<String, String> {
        // Null keys and names become empty strings and blank keys are dropped; with duplicate
        // keys, associate keeps the last entry's name.
        return channelNetworkDataSource.fetchNovelVoiceList().associate {
            (it.key ?: "") to (it.name ?: "")
        }.filterKeys { it.isNotBlank() }
    }

    // 缓存 JSON 先按 TtsVoiceNameDto 列表解析，失败后再按 TtsVoiceEntry 列表解析。
    private fun parseVoiceMapFromJson(json: String): Map<String, String>? {
        return runCatching {
            val type = object : TypeToken<List<TtsVoiceNameDto>>() {}.type
            gson.fromJson<List<TtsVoiceNameDto>>(json, type)
                .associate { (it.key ?: "") to (it.name ?: "") }
                .filterKeys { it.isNotBlank() }
        }.recoverCatching {
            val type = object : TypeToken<List<TtsVoiceEntry>>() {}.type
            gson.fromJson<List<TtsVoiceEntry>>(json, type)
                .associate { (it.key ?: "") to (it.name ?: "") }
                .filterKeys { it.isNotBlank() }
        }.getOrNull()
    }

    override suspend fun resolveOnlineVoiceMap(): Map<String, String> {
        val cached = getCachedVoiceJson()
        if (cached.isNotBlank()) {
            // An empty parsed map counts as a miss and falls through to the network fetch.
            val cachedMap = parseVoiceMapFromJson(cached)?.takeIf { it.isNotEmpty() }
            if (cachedMap != null) {
                return cachedMap
            }
        }

        val list = channelNetworkDataSource.fetchNovelVoiceList()
        val result = list.associate { (it.key ?: "") to (it.name ?: "") }
            .filterKeys { it.isNotBlank() }

        // An empty response is never cached. A list whose keys are all blank is still cached, but
        // it parses to an empty map, so the next call fetches again.
        if (list.isNotEmpty()) {
            setCachedVoiceJson(gson.toJson(list))
        }
        return result
    }
}
