/*
 * Records status 4 for the fid and its path in the download repository and in the offline music
 * table, then publishes the change through FileState.
 */
package com.soltetec.diskpanda.service

import com.soltetec.diskpanda.core.common.FileState
import com.soltetec.diskpanda.core.common.OfflineStateChangedState

suspend fun DownloadService.markDownloadStarting(
    fid: String,
    path: String
) {
    downloadFileRepository.updateStatusByFid(
        fid = fid,
        path = path,
        status = 4
    )
    offlineMusicFileDao?.updateDownloadStatus(
        fid = fid.toLong(),
        downloadStatus = 4
    )
    FileState.fileChanged(OfflineStateChangedState(listOf(fid), 4))
}
