/*
 * A suspend function object holding one file's playback progress and duration. When invoked, it
 * saves them through VideoProgressHelper under the id that CommonUtils.getRealFid derives from the
 * preview model's fid and fid_org.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.helper.VideoProgressHelper
import kotlinx.coroutines.CoroutineScope

internal class SavePlayingProgressTask(
    private val filePreviewModel: FilePreviewModel,
    private val progress: Long,
    private val duration: Long
) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        VideoProgressHelper.getInstance().save(
            CommonUtils.getRealFid(
                filePreviewModel.fid,
                filePreviewModel.fid_org
            ),
            progress, duration
        )
    }
}
