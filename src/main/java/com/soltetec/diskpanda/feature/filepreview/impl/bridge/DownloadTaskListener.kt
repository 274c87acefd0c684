/*
 * Connects OkDownload's end-of-task callback to a suspended coroutine. Only taskEnd acts: it
 * resumes the continuation with the downloaded file or with an exception. It is used together with
 * DownloadCancelHandler, which cancels the task when the coroutine is cancelled.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist
import kotlinx.coroutines.CancellableContinuation
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** OkDownload 下载结束时 resume 协程：完成则返回文件，取消以外的失败则抛出异常 */
internal class DownloadTaskListener(private val cont: CancellableContinuation<File>) : DownloadListener4() {
    /**
     * The start, connection, block and progress callbacks must be overridden but are ignored,
     * because the coroutine only needs the final outcome.
     */
    override fun taskStart(task: DownloadTask) {}
    override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {}
    override fun connectEnd(task: DownloadTask, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {}
    override fun infoReady(task: DownloadTask?, info: BreakpointInfo, fromBreakpoint: Boolean, model: Listener4Assist.Listener4Model) {}
    override fun progressBlock(task: DownloadTask?, blockIndex: Int, currentBlockOffset: Long) {}
    override fun progress(task: DownloadTask?, currentOffset: Long) {}
    override fun blockEnd(task: DownloadTask?, blockIndex: Int, info: BlockInfo?) {}
    override fun taskEnd(task: DownloadTask?, cause: EndCause?, realCause: Exception?, model: Listener4Assist.Listener4Model) {
        when {
            cause == EndCause.COMPLETED && task?.file != null -> cont.resume(task.file!!)
            // A CANCELED end leaves the continuation untouched. Any other cause, including
            // COMPLETED with no file, resumes with realCause, or with an IllegalStateException
            // when realCause is null.
            cause != EndCause.CANCELED -> cont.resumeWithException(realCause ?: IllegalStateException("Open failed"))
        }
    }
}
