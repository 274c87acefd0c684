/*
 * Turns the pending download URLs into download records and then asks the coordinator to start the
 * next task. Each URL's path and file name are sanitized. A new pair gets a record with status 8
 * plus a waiting or start-loading notice, while an existing pair is resumed unless it has status 1
 * and its file exists. The loop runs inside runSuppressingProceed, and startNext follows with the
 * bundle's immediately flag.
 */
package com.soltetec.diskpanda.service

import android.os.Bundle
import com.soltetec.diskpanda.core.common.DownloadUrlsState
import com.soltetec.diskpanda.core.common.sanitizeFileName
import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.model.DownloadUrl
import java.io.File

internal fun DownloadService.enqueueDownloadsFromBundle(bundle: Bundle) {
    // The URLs come from takePending, and the bundle only supplies the immediately flag, which
    // defaults to false.
    val mDownloadUrls: java.util.ArrayList<DownloadUrl> = ArrayList(DownloadUrlsState.takePending())
    val immediately: Boolean = bundle.getBoolean("immediately", false)
    downloadCoordinator.runSuppressingProceed {
        mDownloadUrls.forEach { downloadUrl ->
            val dbPath = sanitizeFileName(downloadUrl.path ?: "")
            val fileName = sanitizeFileName(downloadUrl.file_name ?: "")
            // 同一 path + 同一 file_name 视为同一任务；返回单个而非列表
            val existingFile: DownloadFile? = downloadFileRepository.findEntityByPath(
                offlineUserPath(dbPath),
                fileName
            )
            if (existingFile == null) {
                val downloadFile = DownloadFile().apply {
                    fid = downloadUrl.fid
                    localPath = offlineUserPath(dbPath)
                    url = downloadUrl.download_url ?: ""
                    this.fileName = fileName
                    shareFid = downloadUrl.fid_org
                    fromUid = downloadUrl.from_uid
                    quality = downloadUrl.quality
                    isHls = downloadUrl.isHls
                    oss_fid = downloadUrl.oss_fid
                    thumb = downloadUrl.thumb
                    vip_link = downloadUrl.vip_link
                    status = 8
                    runtime = downloadUrl.runtime
                    size = downloadUrl.file_size
                    imdbId = downloadUrl.imdbId ?: ""
                    parentImdbId = downloadUrl.parentImdbId ?: ""
                    updateTime = downloadUrl.add_time
                }
                downloadFileRepository.addDownloadFile(downloadFile)
                // Capacity is checked after the insert, so listeners get onWaiting or
                // onStartLoading for each URL, and a null fid is sent as an empty string.
                if (downloadCoordinator.isAtMaxCapacity()) {
                    listenerList.forEach { it.onWaiting(downloadUrl.fid ?: "") }
                } else {
                    listenerList.forEach { it.onStartLoading(downloadUrl.fid ?: "") }
                }
            } else {
                // Only a record with status 1 whose file exists at localPath/fileName is skipped,
                // so a missing file triggers doResumeDownload.
                val skipNoLocalFile = existingFile.status == 1
                        && File(existingFile.localPath, existingFile.fileName).exists()
                if (!skipNoLocalFile) {
                    doResumeDownload(existingFile)
                }
            }
        }
    }
    downloadCoordinator.startNext(immediately)
}
