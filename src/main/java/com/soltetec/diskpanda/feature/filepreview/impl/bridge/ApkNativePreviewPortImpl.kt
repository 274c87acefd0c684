/*
 * Bridges the APK preview flow to OkDownload and the platform port. downloadToCache wraps one
 * DownloadTask in a cancellable coroutine: it forwards byte progress to the caller and resumes
 * with the finished File or an error. openApk hands a File to ApkNativeOpenPlatformPort.
 * resolveDownloadUrl reduces a DownloadUrlEntry to a plain string, and showOpenFailedToast reports
 * failures through the injected application context.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context
import android.widget.Toast

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils.concat3
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ApkNativeOpenPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ApkNativePreviewPort
import com.soltetec.diskpanda.model.toDownloadUrl

import java.io.File

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Implementation of [ApkNativePreviewPort].
 * Downloads the APK to cache via OkDownload and opens it through the platform port.
 */
class ApkNativePreviewPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appStoragePaths: AppStoragePaths,
    private val apkNativeOpenPlatformPort: ApkNativeOpenPlatformPort,
) : ApkNativePreviewPort {

    /**
     * Suspends until taskEnd resumes the continuation or the coroutine is cancelled. The target
     * directory is downloadCacheDir + "/" + path with every dot removed; for example, path
     * "a/../b.c" becomes "a//bc", so dot segments never reach the cache path.
     */
    override suspend fun downloadToCache(
        downloadUrl: String,
        path: String,
        fileName: String,
        onProgress: (progress: Long, total: Long) -> Unit,
    ): File = suspendCancellableCoroutine { cont ->
        val dir = concat3(
            appStoragePaths.downloadCacheDir(),
            "/",
            path.replace(".", ""),
        )
        // Progress callbacks are throttled to at most one every 500 ms, and
        // setPassIfAlreadyCompleted lets an already fully downloaded file end as completed without
        // fetching it again.
        val task = DownloadTask.Builder(downloadUrl, dir, fileName)
            .setMinIntervalMillisCallbackProcess(500)
            .setPassIfAlreadyCompleted(true)
            .build()

        // Only infoReady, progress and taskEnd do work; the other DownloadListener4 callbacks are
        // required overrides left empty.
        task.enqueue(object : DownloadListener4() {
            override fun connectStart(
                task: DownloadTask,
                blockIndex: Int,
                requestHeaderFields: Map<String, List<String>>,
            ) {}

            override fun connectEnd(
                task: DownloadTask,
                blockIndex: Int,
                responseCode: Int,
                responseHeaderFields: Map<String, List<String>>,
            ) {}

            override fun infoReady(
                task: DownloadTask?,
                info: BreakpointInfo,
                fromBreakpoint: Boolean,
                model: Listener4Assist.Listener4Model,
            ) {
                // The first report is always (0, total), with total clamped so it is never zero or
                // negative; a totalLength of 0 is reported as 1.
                onProgress(0, info.totalLength.coerceAtLeast(1))
            }

            override fun progressBlock(task: DownloadTask?, blockIndex: Int, currentBlockOffset: Long) {}

            override fun progress(task: DownloadTask?, currentOffset: Long) {
                // Falls back to 100 when the task or its info is missing; for example,
                // currentOffset 2048 with totalLength 8192 reports (2048, 8192).
                val total = task?.info?.totalLength ?: 100
                onProgress(currentOffset, total.coerceAtLeast(1))
            }

            override fun blockEnd(task: DownloadTask?, blockIndex: Int, info: BlockInfo?) {}

            override fun taskStart(task: DownloadTask) {}

            override fun taskEnd(
                task: DownloadTask?,
                cause: EndCause?,
                realCause: Exception?,
                model: Listener4Assist.Listener4Model,
            ) {
                // A completed task with a file resumes with that file. Any other cause except
                // CANCELED fails with realCause, or with a generic IllegalStateException when
                // realCause is null. CANCELED resumes nothing.
                when {
                    cause == EndCause.COMPLETED && task?.file != null ->
                        cont.resume(task.file!!)
                    // This branch also catches COMPLETED when task.file is null.
                    cause != EndCause.CANCELED ->
                        cont.resumeWithException(realCause ?: IllegalStateException("Open failed"))
                    else -> {}
                }
            }
        })

        // On coroutine cancellation the task is cancelled, and unless it had already completed,
        // its breakpoint record and partial file are deleted, so a later call downloads from
        // scratch instead of continuing.
        cont.invokeOnCancellation {
            task.cancel()
            if (!StatusUtil.isCompleted(task)) {
                OkDownload.with().breakpointStore().remove(task.id)
                task.file?.delete()
            }
        }
    }

    override fun openApk(context: Context, file: File) {
        apkNativeOpenPlatformPort.openApk(context, file)
    }

    override fun resolveDownloadUrl(entry: DownloadUrlEntry): String {
        // Null or blank URLs both become empty, so callers need only one blank check.
        return entry.toDownloadUrl()?.download_url?.takeIf { it.isNotBlank() }.orEmpty()
    }

    /**
     * Uses the injected application context rather than an activity, and appends the message
     * directly after the colon, e.g. "Open failed:timeout".
     */
    override fun showOpenFailedToast(message: String) {
        Toast.makeText(context, "Open failed:$message", Toast.LENGTH_SHORT).show()
    }
}
