/*
 * Suspending fetch of download URLs for fids within a share; it may return null.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.model.DownloadUrl

interface FileMoreActionDownloadPlatformPort {
    suspend fun fetchDownloadUrls(fids: List<String>, shareFid: String, fromUid: String): ArrayList<DownloadUrl>?
}
