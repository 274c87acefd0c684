/*
 * Loads one music list's files, sorted ascending or descending by the model's reverseSort flag,
 * parses the "playlist" object into a MusicList and formats its files. Each file is marked
 * selected when its fid is in the model's current selection, and files whose error is 1 are
 * dropped.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.compose.ui.util.formatData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON

suspend fun getFiles(
    id: String,
    model: CreateMusicListViewModel
): List<FilePreviewModel> {
    val json = Api.getMusicListDetail(
        musicListId = id,
        sortBy = "",
        // 是否降序排序
        sort = if (model.reverseSort) "desc" else "asc"
    ).doRequest<JsonObject>()
    val musicList = runCatching {
        GSON.fromJson<MusicList>(
            json?.get("playlist").toString(),
            object : TypeToken<MusicList>() {}.type
        ) as? MusicList
    }.getOrNull()!!
    // A list without files gives an empty result.
    val result = musicList.files ?: emptyList()
    formatData(result)
    for (file in result) {
        file.selected = model.selectFileList.value.contains(file.fid)
    }
    val filterList =
        result.filter { it.error != 1 }
    return filterList
}
