/*
 * Declares suspend calls for reading a share by key and password: a snapshot that may be null, one
 * page of files under a parent id, and download URLs for chosen file ids.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

import com.soltetec.diskpanda.model.DownloadUrl

interface ShareFilePreviewStore {
    suspend fun load(shareKey: String, pwd: String): ShareFilePreviewSnapshot?
    suspend fun loadSharedFileList(
        shareKey: String,
        pwd: String,
        parentId: String,
        page: Int,
        pageLimit: Int,
    ): List<ShareFilePreviewFileItem>

    suspend fun fetchDownloadUrls(
        fids: List<String>,
        shareKey: String,
        pwd: String,
    ): List<DownloadUrl>
}
