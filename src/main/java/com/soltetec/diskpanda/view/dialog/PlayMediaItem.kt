/*
 * Refreshes the player dialog for a new media item, whose mediaId holds JSON for a
 * FilePreviewModel. The JSON is parsed on the calling dispatcher. On Main, lyrics are then loaded
 * and the blurred thumbnail background is shown or hidden.
 */
package com.soltetec.diskpanda.view.dialog

import androidx.media3.common.MediaItem
import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MusicPlayDialogFragment.playMediaItem(mediaItem: MediaItem) {
    val filePreviewModel = JSON.parseObject(mediaItem.mediaId, FilePreviewModel::class.java)
    withContext(Dispatchers.Main) {
        loadLyric(filePreviewModel, showLyric)
        // A null or blank thumbnail hides the background container rather than leaving the
        // previous image.
        if (!filePreviewModel.thumb.isNullOrBlank()) {
            binding.flBg.visible()
            GlideUtils.loadWithBlur(context, filePreviewModel.thumb, binding.ivBg)
        } else {
            binding.flBg.gone()
        }
    }
}
