/*
 * Adds a played media item to the server's recent-music list, then signals
 * MusicHomeRecentRefreshState to refresh. The media id is a serialized file preview model that is
 * decoded for its fid; file and directory sources also send the parent share's fid and uid.
 */
package com.soltetec.diskpanda.service

import com.soltetec.diskpanda.core.common.MusicHomeRecentRefreshState
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.model.decodeFilePreviewModel

suspend fun MusicService.addToRecent(
    mediaId: String,
    from: String,
    fromId: String?,
) {
    try {
        if (mediaId.isEmpty()) return
        when (from) {
            "file", "dir" -> {
                val fileModel = FebBoxGsonHolder.instance.decodeFilePreviewModel(mediaId)
                val id = fileModel.fid.orEmpty()
                val shareFile = fileCommonDataSource.getFileAndParentInfo(id)
                // Shadows the parameter: a file keeps the caller's fromId, while a directory uses
                // the decoded model's parent_id.
                val fromId = if (from == "file") fromId.orEmpty() else (fileModel.parent_id.orEmpty())
                val uid = getRealUid(shareFile?.parentShareFileInfo?.uid, shareFile?.parentShareFileInfo?.from_uid)
                val fid = getRealFid(shareFile?.parentShareFileInfo?.fid, shareFile?.parentShareFileInfo?.fid_org)
                musicOperationsNetworkDataSource.addMusicToRecent(id, from, fromId, fid, uid)
            }

            else -> {
                val fileModel = FebBoxGsonHolder.instance.decodeFilePreviewModel(mediaId)
                val id = fileModel.fid.orEmpty()
                musicOperationsNetworkDataSource.addMusicToRecent(id, from, fromId.orEmpty(), "", "")
            }
        }

        // Reached only when the network call succeeds; any exception skips the refresh.
        MusicHomeRecentRefreshState.refresh()
    } catch (e: Exception) {
        // 忽略 API 失败
    }
}
