/*
 * Opens a downloaded file, identified only by its fid, using the given context.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import android.content.Context

interface FebTransferDownloadedFileOpenPlatformPort {
    suspend fun openDownloadedFile(context: Context, fid: String)
}
