package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import br.c0_2

/**
 * Suspends until the download of one file has been started.
 */
interface OpenWithAppDownloadStartPlatformPort {
    suspend fun startSingleFileDownload(
        context: Context,
        fid: String,
        shareFid: String,
        fromUid: String,
        path: String,
        fileName: String,
    ): c0_2
}
