/*
 * Saves a TV show's playback position to a local progress store, then sends it to the server
 * twice, the second request adding a true flag. Values come from the Success state; loading is set
 * around the work, then a refresh action is dispatched.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.utils.helper.VideoProgressHelper

internal suspend fun TvShowDetailViewModel.saveVideoProgressAndRefresh(currentState: TvShowDetailState, preview: FilePreviewModel) {
    // Any state other than Success makes this cast throw.
    val contentState = currentState as TvShowDetailState.Success
    val progress = contentState.info.progress

    loading = true

    VideoProgressHelper.getInstance().save(
        CommonUtils.getRealFid(preview.fid, preview.fid_org), progress.toLong(),
        contentState.info.maxProgress.toLong()
    )
    val info = fileCommonDataSource.getFileAndParentInfo(preview.fid ?: "")
    val uid = getUsefulFid(preview)
    // The server receives values divided by 1000 with truncation, e.g. 125500 becomes 125; parent
    // fid and uid are sent only when a parent share exists.
    val response = Api.saveVideoProgress(
        uid,
        contentState.info.maxProgress.toLong() / 1000, preview.bind_imdb_id, if (info.parentShareFileInfo == null) null else getUsefulFid(info.parentShareFileInfo!!), if (info.parentShareFileInfo == null) null else getUsefulUid(info.parentShareFileInfo!!),
        progress.toLong() / 1000
    )
    response.doRequest<Any>()
    val response2 = Api.saveVideoProgress(
        uid,
        contentState.info.maxProgress.toLong() / 1000, preview.bind_imdb_id, if (info.parentShareFileInfo == null) null else getUsefulFid(info.parentShareFileInfo!!), if (info.parentShareFileInfo == null) null else getUsefulUid(info.parentShareFileInfo!!),
        progress.toLong() / 1000, true
    )
    response2.doRequest<Any>()

    loading = false

    // Reload only after both requests finish.
    sendAction(TvShowDetailAction.RefreshData)
}
