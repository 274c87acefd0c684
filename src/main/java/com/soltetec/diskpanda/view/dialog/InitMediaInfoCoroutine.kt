/*
 * Loads a track's favorite status from the server and shows it in the music player dialog. The
 * media item's mediaId holds a JSON FilePreviewModel, and its fid builds the request parameters.
 * The request runs on the IO dispatcher. The status is applied on the Main dispatcher because the
 * fragment's UI callbacks run there.
 */
package com.soltetec.diskpanda.view.dialog

import androidx.media3.common.MediaItem
import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CoroutineScope.initMediaInfoCoroutine(item: MediaItem, fragment: MusicPlayDialogFragment) {
    val model = JSON.parseObject(item.mediaId, FilePreviewModel::class.java)
    val fid = model.fid
    val pa = Api.checkMusicFileFavorite(fid)
    // Null cache mode and key mean the request is not cached, and its raw cache key is empty.
    val baseResponse = withContext(Dispatchers.IO) { requestMediaInfo(pa, null, null) }
    val data = baseResponse.data
    val status = data["status"].asInt
    withContext(Dispatchers.Main) {
        applyMediaStatus(fragment, status)
    }
}

/** Status 1 means the track is in the favorites. */
private fun applyMediaStatus(fragment: MusicPlayDialogFragment, status: Int) {
    if (status == 1) {
        fragment.onFavoriteAdded()
    } else {
        fragment.onFavoriteRemoved()
    }
}
