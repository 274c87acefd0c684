/*
 * Loads a playlist's detail by id, parses its playlist object into a MusicList and keeps files not
 * flagged error 1 that have a non-blank thumb or thumb_big.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.coroutine.doRequest
import java.lang.reflect.Type

/** 拉取歌单内有效音频列表：去掉出错及没有缩略图的文件。 */
internal suspend fun fetchMusicListFiles(listId: String): List<FilePreviewModel>? {
    val params = Api.getMusicListDetail(listId, "", "asc")
    val detail = params.doRequest<JsonObject>()
    val playlistJson: JsonElement = detail.get("playlist")
    // getOrThrow rethrows any parse or cast failure unchanged.
    val listContent = runCatching {
        val type: Type = object : TypeToken<MusicList>() {}.type
        GSON.fromJson<Any>(playlistJson.toString(), type) as MusicList
    }.getOrThrow()
    // Returns null when the playlist has no files list.
    return listContent.files?.filter { item ->
        item.error != 1 && (!item.thumb.isNullOrBlank() || !item.thumb_big.isNullOrBlank())
    }
}
