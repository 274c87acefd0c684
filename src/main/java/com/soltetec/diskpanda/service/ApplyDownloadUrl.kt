package com.soltetec.diskpanda.service

import com.liulishuo.okdownload.OkDownload
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.common.logD
import com.soltetec.diskpanda.model.DownloadUrl
import kotlinx.coroutines.CoroutineScope

/**
 * Points an existing download task at a new URL, persists it in the repository and OkDownload's
 * breakpoint store, then re-enqueues it. An OkDownload task keeps its URL, so a task on the new URL
 * with the same target and tag takes the old one's place.
 */
internal fun applyDownloadUrl(
  scope: CoroutineScope, service: DownloadService, fid: String,
  downloadUrlList: ArrayList<DownloadUrl>,
  fileName: String,
  path: String,
  ossFid: String
) {
  val task = service.downloadCoordinator.getTask(fid)
  if (downloadUrlList.isEmpty() || task == null) return
  // Videos take the URL of the quality entry whose oss_fid matches; other files take the first
  // entry's URL.
  val downloadUrl = (if (fileName.isVideoFile()) downloadUrlList.first().quality_list?.firstOrNull { it.oss_fid == ossFid }?.download_url else downloadUrlList.first().download_url).orEmpty()
  // A blank URL leaves the task untouched and not enqueued.
  if (downloadUrl.isBlank()) return
  val newTask = task.toBuilder(downloadUrl, task.uri).build()
  newTask.tag = task.tag
  service.downloadCoordinator.putTask(fid, newTask)
  service.downloadFileRepository.updateDownloadUrl(fid, downloadUrl, path)
  // Carry the downloaded blocks over to the new task's id and URL in OkDownload's breakpoint store
  task.info?.let { info ->
    // A failed breakpoint update is only logged; the task is still enqueued below.
    try {
      OkDownload.with().breakpointStore().update(info.copyWithReplaceIdAndUrl(newTask.id, downloadUrl))
    } catch (e: Exception) {
      e.printStackTrace()
      scope.logD("update breakInfo failed:${e.message}")
    }
  }
  newTask.enqueue(service.listener)
}
