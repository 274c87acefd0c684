/*
 * Presents one engine port to read-session code by forwarding each call unchanged to one of two
 * injected ports. Presenter creation and the TTS type constants go to the presenter factory, while
 * cached voice JSON, voice-list parsing and the voice map go to the voice catalog. No state is
 * held here, so results, nulls and threading all follow the delegates.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge

import android.content.Context

import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsEnginePort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsPresenterFactoryPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsPresenterHandle
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsVoiceCatalogPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionVoiceKey
import javax.inject.Inject

/**
 * [ReadSessionTtsEnginePort] 的实现，把「按类型构造 Presenter」与「音色目录 JSON」两条线封装在一起。
 *
 * 这是 [ReadSessionTtsPresenterFactoryPort] + [ReadSessionTtsVoiceCatalogPort] 的**组合**，自身
 * 不增加新行为。
 */
class ReadSessionTtsEnginePortImpl @Inject constructor(
    private val presenterFactoryPort: ReadSessionTtsPresenterFactoryPort,
    private val voiceCatalogPort: ReadSessionTtsVoiceCatalogPort,
) : ReadSessionTtsEnginePort {

    /**
     * Any blocking, null or empty result comes from the catalog port, not from this wrapper.
     */
    override fun cachedVoiceJson(context: Context): String? =
        voiceCatalogPort.cachedVoiceJson(context)

    override fun createPresenter(ttsType: Int): ReadSessionTtsPresenterHandle =
        presenterFactoryPort.createPresenter(ttsType)

    override fun ttsTypeLocal(): Int = presenterFactoryPort.ttsTypeLocal()

    override fun ttsTypeOnlineXunfei(): Int = presenterFactoryPort.ttsTypeOnlineXunfei()

    override fun parseVoiceList(json: String): List<ReadSessionVoiceKey> =
        voiceCatalogPort.parseVoiceList(json)

    override fun voiceMap(context: Context, ttsType: Int): LinkedHashMap<String, String> =
        voiceCatalogPort.voiceMap(context, ttsType)
}
