/*
 * Sets status 8 for the task's fid, taken from its tag, in the repository, the offline music table
 * and FileState.
 */
package com.soltetec.diskpanda.service

import com.liulishuo.okdownload.DownloadTask
import com.soltetec.diskpanda.core.common.FileState
import com.soltetec.diskpanda.core.common.OfflineStateChangedState

/**
 * 下载结束
 */
suspend fun DownloadService.markTaskWaiting(
    task: DownloadTask
)  {
    downloadFileRepository.updateStatusByFid(
        task.tag as String,
        task.getTag(3) as? String,
        status = 8,
    )
    // A non-numeric tag throws here, after the repository has already been updated.
    offlineMusicFileDao?.updateDownloadStatus(
        fid = (task.tag as String).toLong(),
        downloadStatus = 8
    )
    FileState.fileChanged(OfflineStateChangedState(listOf(task.tag as String), 8))
}
