/*
 * Supplies voice lists for the online TTS type by reading cached voice JSON from the repository,
 * parsing it with fastjson, and folding the result into a key-to-name map. Other TTS types get an
 * empty map. Because voiceMap calls the other two methods, it inherits their blocking and
 * empty-input behavior.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge

import android.content.Context

import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.core.data.tts.TtsVoiceRepository
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsPresenterFactoryPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsVoiceCatalogPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionVoiceKey

import kotlinx.coroutines.runBlocking
import javax.inject.Inject

/**
 * [ReadSessionTtsVoiceCatalogPort] 的实现。
 *
 *  - [cachedVoiceJson] → `TtsVoiceRepository.getCachedVoiceJson`。
 *  - [parseVoiceList] → fastjson 反序列化为 [TtsVoiceJsonEntry] 列表。
 *  - [voiceMap] → 根据 [ReadSessionTtsPresenterFactoryPort.ttsTypeOnlineXunfei] 决定是否读取在线缓存；
 *    其他类型返回空 map。
 *
 * **关键用法注意**：本接口的 [cachedVoiceJson] 在内部直接 `runBlocking` 调用了 [TtsVoiceRepository]
 * 的 suspending 方法，会阻塞调用方线程——由调用方在合适的线程调用即可。
 */
class ReadSessionTtsVoiceCatalogPortImpl @Inject constructor(
    private val presenterFactoryPort: ReadSessionTtsPresenterFactoryPort,
    private val ttsVoiceRepository: TtsVoiceRepository,
) : ReadSessionTtsVoiceCatalogPort {

    override fun cachedVoiceJson(context: Context): String =
        runBlocking {
            ttsVoiceRepository.getCachedVoiceJson()
        }

    override fun parseVoiceList(json: String): List<ReadSessionVoiceKey> {
        // Blank or whitespace-only JSON short-circuits to an empty list before fastjson is called.
        if (json.isBlank()) return emptyList()
        // A null parse result also yields an empty list.
        val entries = JSON.parseArray(json, TtsVoiceJsonEntry::class.java) ?: return emptyList()
        return entries.map {
            ReadSessionVoiceKey(key = it.key, lang = it.lang, name = it.name)
        }
    }

    override fun voiceMap(context: Context, ttsType: Int): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        // Duplicate keys keep their first position but take the last name, so entries (a, X), (b,
        // Z), (a, Y) give a→Y, b→Z in that order.
        if (ttsType == presenterFactoryPort.ttsTypeOnlineXunfei()) {
            val list = parseVoiceList(cachedVoiceJson(context))
            for (it in list) {
                map[it.key] = it.name
            }
        } else if (ttsType == presenterFactoryPort.ttsTypeLocal()) {
            // 本地默认不需要枚举音色
        }
        return map
    }
}
