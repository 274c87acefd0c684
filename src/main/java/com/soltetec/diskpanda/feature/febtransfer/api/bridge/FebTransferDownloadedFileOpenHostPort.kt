/*
 * Host-side hooks that open a downloaded file snapshot as music, video or generic content, all
 * suspending, plus a non-suspending notice for a missing file.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import android.content.Context

interface FebTransferDownloadedFileOpenHostPort {
    suspend fun openMusicDownload(context: Context, snapshot: FebTransferDownloadedFileSnapshot)
    suspend fun openVideoDownload(context: Context, snapshot: FebTransferDownloadedFileSnapshot)
    suspend fun openGenericDownload(context: Context, snapshot: FebTransferDownloadedFileSnapshot)
    fun notifyFileNotExist(context: Context)
}
