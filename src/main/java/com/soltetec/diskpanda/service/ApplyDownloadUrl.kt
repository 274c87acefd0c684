package com.soltetec.diskpanda.service

import com.liulishuo.okdownload.core.breakpoint.BreakpointSQLiteHelper
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.common.logD
import com.soltetec.diskpanda.model.DownloadUrl
import kotlinx.coroutines.CoroutineScope

/**
 * Points an existing download task at a new URL, persists it in the repository and OkDownload's
 * breakpoint table, then re-enqueues it.
 */
internal fun applyDownloadUrl(
  scope: CoroutineScope, service: DownloadService, fid: String,
  downloadUrlList: ArrayList<DownloadUrl>,
  fileName: String,
  path: String,
  ossFid: String
) {
  var task = service.downloadCoordinator.getTask(fid)
  if (downloadUrlList.isEmpty() || task == null) return
  // Videos take the URL of the quality entry whose oss_fid matches; other files take the first
  // entry's URL.
  val downloadUrl = (if (fileName.isVideoFile()) downloadUrlList.first().quality_list?.firstOrNull { it.oss_fid == ossFid }?.download_url else downloadUrlList.first().download_url).orEmpty()
  // A blank URL leaves the task untouched and not enqueued.
  if (downloadUrl.isBlank()) return
  task.url = downloadUrl
  task.info?.url = downloadUrl
  service.downloadFileRepository.updateDownloadUrl(fid, downloadUrl, path)
  // Update OkDownload task info in database
  task.info?.let { info ->
    val helper = BreakpointSQLiteHelper(service)
    val newInfo = task.info
    newInfo?.url = downloadUrl
    // A failed breakpoint update is only logged; the task is still enqueued below.
    try {
      helper.updateInfo(info)
    } catch (e: Exception) {
      e.printStackTrace()
      scope.logD("update breakInfo failed:${e.message}")
    }
  }
  task.enqueue(service.listener)
}
