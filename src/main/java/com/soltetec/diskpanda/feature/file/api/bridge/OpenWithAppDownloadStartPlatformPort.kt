/*
 * Starts downloading one file, identified by fid, share fid and source uid, to the given path and
 * file name.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context

interface OpenWithAppDownloadStartPlatformPort {
    suspend fun startSingleFileDownload(
        context: Context,
        fid: String,
        shareFid: String,
        fromUid: String,
        path: String,
        fileName: String,
    )
}
