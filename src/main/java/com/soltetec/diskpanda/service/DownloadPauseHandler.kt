/*
 * Sets the download record found by the task's group name to status 2 and saves it, unless it
 * already has that status; any exception is ignored.
 */
package com.soltetec.diskpanda.service

import com.jeffmony.downloader.model.VideoTaskItem

internal fun DownloadService.handleDownloadPause(item: VideoTaskItem) {
    try {

        var downloadFile = findDownloadByGroupName(item.groupName)
        if (downloadFile != null && downloadFile.status != 2) {
            downloadFile.status = 2
            downloadFileRepository.updateDownloadFile(downloadFile)
        }
    } catch (e: Exception) {
    }
}
