/*
 * When the user switches, pauses every download whose status is neither 1 nor 2. Those records are
 * set to status 2 and saved first, and then their running work is stopped inside the coordinator's
 * suppression block. HLS records are paused through URL lists from resolveHlsUrls. Other records
 * are paused through their OkDownload tasks, which are tagged and cancelled together.
 */
package com.soltetec.diskpanda.feature.file.impl.download

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.database.model.DownloadFile

/** 用 [DownloadTask.addTag] 把任务标记为「用户切换暂停」时使用的 tag 键与值。 */
private const val OKDOWNLOAD_STATUS_TAG = 1
private const val OKDOWNLOAD_PAUSE = "pause"

/**
 * 用户切换时：将 [DownloadFile.status] 既不为 1 也不为 2 的记录置为 2 并落库，再在回调抑制中取消 OkDownload 任务。
 */
fun pauseDownloadsForUserSwitch(
    repo: DownloadFileRepository,
    coordinator: DownloadUserSwitchPauseOps,
    hlsPauser: (List<String>) -> Unit,
    resolveHlsUrls: (Long) -> List<String>? = { null },
    cancelTasks: (Array<DownloadTask>) -> Unit = { tasks ->
        if (tasks.isNotEmpty()) {
            OkDownload.with().downloadDispatcher().cancel(tasks)
        }
    },
) {
    val toPause = repo.allDownloadingEntities().filterNot {
        it.status == 1 || it.status == 2
    }
    // With nothing to pause, neither the repository nor the coordinator is touched.
    if (toPause.isEmpty()) {
        return
    }
    toPause.forEach { it.status = 2 }
    repo.update(toPause)
    coordinator.runSuppressingProceed {
        pauseDownloadFiles(
            toPause,
            cancelTasks,
            resolveHlsUrls,
            coordinator,
            hlsPauser
        )
    }
}

internal fun pauseDownloadFiles(
    files: List<DownloadFile>,
    cancelTasks: (Array<DownloadTask>) -> Unit,
    resolveHlsUrls: (Long) -> List<String>?,
    coordinator: DownloadUserSwitchPauseOps,
    hlsPauser: (List<String>) -> Unit,
) {
    val tasks = mutableListOf<DownloadTask>()
    for (entity in files) {
        if (entity.isHls) {
            // A null result, which the default resolver always returns, leaves the HLS entry
            // unpaused.
            resolveHlsUrls(entity.id)?.let { hlsTasks ->
                hlsPauser(hlsTasks)
            }
        } else {
            // Records without a fid, or without a task the coordinator knows, are skipped.
            val fid = entity.fid ?: continue
            val task = coordinator.getTask(fid) ?: continue
            task.addTag(OKDOWNLOAD_STATUS_TAG, OKDOWNLOAD_PAUSE)
            tasks.add(task)
        }
    }

    // All collected tasks go to a single cancel call, which may receive an empty array; the
    // default cancelTasks ignores an empty one.
    cancelTasks(tasks.toTypedArray())
}
