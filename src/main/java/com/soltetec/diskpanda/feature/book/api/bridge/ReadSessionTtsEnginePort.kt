/*
 * Joins the TTS type ids, voice catalog lookups and presenter creation. Its members equal those of
 * ReadSessionTtsPresenterFactoryPort plus ReadSessionTtsVoiceCatalogPort.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

import android.content.Context

interface ReadSessionTtsEnginePort {
    fun ttsTypeLocal(): Int
    fun ttsTypeOnlineXunfei(): Int
    fun voiceMap(context: Context, ttsType: Int): LinkedHashMap<String, String>
    /**
     * The result is nullable, while parseVoiceList needs a non-null String, so check it before
     * parsing.
     */
    fun cachedVoiceJson(context: Context): String?
    fun parseVoiceList(json: String): List<ReadSessionVoiceKey>

    fun createPresenter(ttsType: Int): ReadSessionTtsPresenterHandle
}
