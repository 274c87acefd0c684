/*
 * Looks up file detail info by the preview's fid and from_uid, then turns it into an AudioDetail.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.soltetec.diskpanda.model.AudioDetail
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.view.vm.requestAudioDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchAudioDetail(filePreviewModel: FilePreviewModel): AudioDetail {
    // This lookup runs on the caller's dispatcher; only the conversion below moves to IO.
    val fileDetailInfo = Api.getFileDetailInfo(filePreviewModel.fid, filePreviewModel.from_uid)
    return withContext(Dispatchers.IO) {
        requestAudioDetail(fileDetailInfo, null, null)
    }
}
