/*
 * Suspend steps for preparing downloads. They expand a directory's URL list within a share
 * context, narrow a fid list to those still needing a network fetch, finalize URLs for normal
 * files, and clean up local files for a single fid. Each list step takes and returns an ArrayList.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import java.util.ArrayList

/**
 * 离线下载端口。
 */
interface FileSelectActionOfflinePlatformPort {
    suspend fun enrichDirDownloadUrls(
        file: FilePreviewModel,
        urls: ArrayList<DownloadUrl>,
        shareFid: String,
        fromUid: String,
    ): ArrayList<DownloadUrl>

    suspend fun filterFidsNeedingNetworkFetch(fids: ArrayList<String>): ArrayList<String>

    suspend fun finalizeNormalFileDownloadUrls(urls: ArrayList<DownloadUrl>): ArrayList<DownloadUrl>

    suspend fun cleanupLocalFilesForFid(fid: String)
}
