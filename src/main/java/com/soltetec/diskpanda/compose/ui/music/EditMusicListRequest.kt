/*
 * Submits an edit to a music list, taking its file ids from the view model's current file list.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.doRequest

suspend fun editMusicListRequest(id: String, name: String, desc: String,model: CreateMusicListViewModel): Any? {
    val files = model._fileList.value
    // An empty file list sends an empty id list.
    val fids = files.map { it.fid }
    return Api.editMusicList(id, name, desc, fids).doRequest<Any>()
}
