/*
 * Turns share query responses from the network data source into the share API's preview models,
 * and holds no state between calls. load builds one snapshot from a single query: the sharer, the
 * share's metadata and its file list. loadSharedFileList fetches one page of a folder's children.
 * fetchDownloadUrls filters the returned links. Both listing paths convert each FilePreviewEntry
 * through toPreviewItem.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewFileItem
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewSnapshot
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewStore
import com.soltetec.diskpanda.model.DownloadUrl
import javax.inject.Inject

class ShareFilePreviewStoreImpl @Inject constructor(
    private val shareNetworkDataSource: ShareNetworkDataSource,
) : ShareFilePreviewStore {
    override suspend fun load(
        shareKey: String,
        pwd: String,
    ): ShareFilePreviewSnapshot {
        // Missing user or share objects become empty strings or zeros instead of failing, so a
        // snapshot is always returned; a null file_list yields an empty files list.
        val response = shareNetworkDataSource.queryShareFileResponse(shareKey, pwd)
        val share = response.share
        val user = response.user
        return ShareFilePreviewSnapshot(
            sharerName = user?.username.orEmpty(),
            sharerAvatar = user?.avatar.orEmpty(),
            shareType = share?.type ?: 0,
            shareFid = share?.fid.orEmpty(),
            ownerUid = share?.owner_uid.orEmpty(),
            shareFileName = share?.file_name.orEmpty(),
            addTimeSeconds = share?.add_time ?: 0L,
            expireSeconds = share?.expire ?: 0L,
            files =
                response.file_list
                    .orEmpty()
                    .map { preview -> preview.toPreviewItem() },
        )
    }

    override suspend fun loadSharedFileList(
        shareKey: String,
        pwd: String,
        parentId: String,
        page: Int,
        pageLimit: Int,
    ): List<ShareFilePreviewFileItem> {
        // page, pageLimit and parentId go through unchanged, with no range check on this side.
        val response =
            shareNetworkDataSource.querySharedFileList(
                shareKey = shareKey,
                pwd = pwd,
                parentId = parentId,
                page = page,
                pageLimit = pageLimit,
            )
        // Falls back to "list" only when "file_list" is absent
        return (response.file_list ?: response.list)
            .orEmpty()
            .map { preview -> preview.toPreviewItem() }
    }

    /**
     * Only entries whose error field equals exactly 1 are dropped; any other value, including
     * other non-zero codes, is kept in the returned order.
     */
    override suspend fun fetchDownloadUrls(
        fids: List<String>,
        shareKey: String,
        pwd: String,
    ): List<DownloadUrl> = shareNetworkDataSource.fetchShareDownloadUrls(fids, shareKey, pwd)
        .filterNot { it.error == 1 }

    /**
     * isDir is true only when is_dir equals 1. The string fields default to empty, while
     * file_size, is_music_list and update_time are copied as they are.
     */
    private fun FilePreviewEntry.toPreviewItem(): ShareFilePreviewFileItem =
        ShareFilePreviewFileItem(
            fid = fid.orEmpty(),
            fileName = file_name.orEmpty(),
            isDir = is_dir == 1,
            thumb = thumb.orEmpty(),
            thumbBig = thumb_big.orEmpty(),
            fileSize = file_size,
            isMusicList = is_music_list,
            downloadUrl = download_url.orEmpty(),
            updateTimeSeconds = update_time,
        )
}
