/*
 * Either no download, or a running one carrying its status, progress against maxProgress and the
 * DownloadFile record.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.db.entity.DownloadFile

sealed class DownloadState {
    data object NotDownloading : DownloadState()

    data class Downloading(
        val status: Int,
        val progress: Long,
        val maxProgress: Long,
        val downloadFile: DownloadFile
    ) : DownloadState()
}
