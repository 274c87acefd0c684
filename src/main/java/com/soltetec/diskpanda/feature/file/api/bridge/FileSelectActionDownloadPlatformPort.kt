/*
 * Platform download contract with two suspend calls. One downloads a single video within a share
 * fid and source uid and picks the quality itself. The other starts a batch download from a list
 * of URLs using a Context.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import java.util.ArrayList

interface FileSelectActionDownloadPlatformPort {
    suspend fun downloadVideoAutoSelectQuality(
        file: FilePreviewModel,
        shareFid: String,
        fromUid: String,
    )

    suspend fun startBatchDownload(context: Context, urls: ArrayList<DownloadUrl>)
}
