/*
 * Builds a suspend block that, when run in a coroutine, saves playback progress and duration
 * through VideoProgressHelper, keyed by the id CommonUtils.getRealFid derives from fid and
 * fid_org.
 */
package com.soltetec.diskpanda.view.widget

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.helper.VideoProgressHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Calling this only creates the block; nothing is saved until the block itself runs.
 */
private fun savePlayingProgress(
    filePreviewModel: FilePreviewModel,
    progress: Long,
    duration: Long
): suspend CoroutineScope.() -> Unit = {
    VideoProgressHelper.getInstance().save(
        CommonUtils.getRealFid(
            filePreviewModel.fid,
            filePreviewModel.fid_org
        ), progress, duration
    )
}
