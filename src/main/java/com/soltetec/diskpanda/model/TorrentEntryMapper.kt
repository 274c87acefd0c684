/*
 * Converts core torrent file entries and voice entries into app models.
 */
package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.core.model.TorrentFileItemEntry
import com.soltetec.diskpanda.core.model.TtsVoiceEntry
import com.soltetec.diskpanda.utils.tts.TtsNameKey

fun TorrentFileItemEntry.toTorrentFileItem(): TorrentFileItem {
    return TorrentFileItem(
        length = this@toTorrentFileItem.length,
        select = this@toTorrentFileItem.select,
        num = this@toTorrentFileItem.num,
        name = this@toTorrentFileItem.name,
        son = this@toTorrentFileItem.son?.let { children -> ArrayList(children.map { it.toTorrentFileItem() }) },
    )
}

fun TtsVoiceEntry.toTtsNameKey(): TtsNameKey {
    return TtsNameKey().apply {
        // name and key fall back to empty strings when null, while url, lang and country pass
        // through unchanged.
        name = this@toTtsNameKey.name.orEmpty()
        key = this@toTtsNameKey.key.orEmpty()
        url = this@toTtsNameKey.url
        isSelect = this@toTtsNameKey.select
        lang = this@toTtsNameKey.lang
        country = this@toTtsNameKey.country
    }
}
