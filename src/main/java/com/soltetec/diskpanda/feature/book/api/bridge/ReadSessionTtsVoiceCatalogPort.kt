/*
 * Voice catalog contract: a voice map for each TTS type, a cached JSON string that may be null,
 * and parsing of that JSON into ReadSessionVoiceKey entries.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

import android.content.Context

interface ReadSessionTtsVoiceCatalogPort {

    /**
     * A LinkedHashMap keeps insertion order, so iterating it yields entries in the order the
     * implementation added them.
     */
    fun voiceMap(context: Context, ttsType: Int): LinkedHashMap<String, String>

    fun cachedVoiceJson(context: Context): String?

    fun parseVoiceList(json: String): List<ReadSessionVoiceKey>
}
