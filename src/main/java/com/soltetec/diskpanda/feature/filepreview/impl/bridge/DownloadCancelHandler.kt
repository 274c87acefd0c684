/*
 * Cancels an OkDownload task when its coroutine is cancelled, and removes its breakpoint record
 * and partial file only if the download has not finished.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.StatusUtil

/** 协程取消时取消 OkDownload 任务并清理缓存（仅当未完成时） */
internal class DownloadCancelHandler(private val task: DownloadTask) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        task.cancel()
        if (!StatusUtil.isCompleted(task)) {
            OkDownload.with().breakpointStore().remove(task.id)
            task.file?.delete()
        }
    }
}
