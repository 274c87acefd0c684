/*
 * Serializes the item to JSON with fastjson and stores it as the last music item preference.
 */
package com.soltetec.diskpanda.service

import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.model.MusicSaveItem

internal fun saveLastMusicItem(service: MusicPlayService, item: MusicSaveItem) {
    service.musicPreferencesRepository.setLastMusicItemJson(
        JSON.toJSONString(item))
}
