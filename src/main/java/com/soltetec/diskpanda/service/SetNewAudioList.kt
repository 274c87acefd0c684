/*
 * Replaces the service's remote track list with a new list, converting AudioItem to MusicFile
 * through a JSON round trip. It keeps the current track selected by matching oss_fid.
 */
package com.soltetec.diskpanda.service

import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.core.common.serialization.toJson
import com.soltetec.diskpanda.core.model.MusicFile
import com.soltetec.diskpanda.model.AudioItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun setNewAudioList(service: MusicPlayService, list: ArrayList<AudioItem>) {
    val musicFiles = JSON.parseArray(list.toJson(), MusicFile::class.java)
    withContext(Dispatchers.Main) {
        // Reads the current track's oss_fid before the list is cleared; if no new item matches,
        // currIndex keeps its old value.
        val fid = service.fileItems[service.currIndex].oss_fid
        for (s in musicFiles!!) {
            s.download_url = ""
        }
        service.fileItems.clear()
        service.fileItems.addAll(musicFiles)
        // Keep the currently playing track selected in the new list
        for (i in service.fileItems.indices) {
            if (fid == service.fileItems[i].oss_fid) {
                service.currIndex = i
                break
            }
        }
    }
}
