/*
 * Reads an id string as JSON for a FilePreviewModel and passes it to VideoPlayUtils.playVideo on
 * the main thread. Local files play without share data and stop and dismiss the dialog in their
 * callback. Remote files pass the share fid and uid of the running MusicPlayService and use the
 * deferred stop helper.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.model.isFromLocal
import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.MusicPlayService
import com.soltetec.diskpanda.utils.VideoPlayUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MusicPlayDialogFragment.playFromId(id: String?) {
    // A null or blank id does nothing; parsing runs on the caller's dispatcher before the switch
    // to Main.
    if (!id.isNullOrBlank()) {
        val filePreviewModel = JSON.parseObject(id, FilePreviewModel::class.java)
        withContext(Dispatchers.Main) {
            if (filePreviewModel.isFromLocal) {
                // 本地文件：不带分享信息，按本地方式播放
                VideoPlayUtils.playVideo(context, this@playFromId, this@playFromId, childFragmentManager, filePreviewModel, "", "", true) {
                    stopPlayerAndDismiss()
                }
            } else {
                VideoPlayUtils.playVideo(
                    context,
                    this@playFromId,
                    this@playFromId,
                    childFragmentManager,
                    filePreviewModel,
                    MusicPlayService.instance?.shareFid,
                    MusicPlayService.instance?.fromUid
                ) {
                    stopPlayerAndDismissDeferred()
                }
            }
        }
    }
}
