/*
 * Saves an edited music list: it updates the cover first when one is given, then sends the name,
 * description and current file ids, returning that response.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CreateMusicListViewModel.runEditMusicList(
    coverFid: String,
    id: String,
    name: String,
    desc: String,
): Any? {
    // A blank coverFid skips the separate cover call, and that call's result is discarded.
    if (coverFid.isNotBlank()) {
        val coverParams = Api.editMusicListCover(id, coverFid, 0, 0)
        withContext(Dispatchers.IO) {
            coverParams.doRequest<Any>()
        }
    }

    // The ids are read from _fileList when this runs, so the list is sent in its current order.
    val fids = _fileList.value.map { it.fid }
    val params = Api.editMusicList(
        id = id,
        coverFid = coverFid,
        name = name,
        desc = desc,
        fids = fids
    )

    return withContext(Dispatchers.IO) {
        params.doRequest<Any>()
    }
}
