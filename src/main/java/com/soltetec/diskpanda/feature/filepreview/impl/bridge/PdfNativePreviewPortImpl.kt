/*
 * Downloads a PDF into an app cache folder for native preview, finds an existing downloaded or
 * offline copy of a file, and opens the PDF editor. downloadToCache wraps an OkDownload task in a
 * cancellable coroutine. Its listener forwards byte progress to the caller's callback and resumes
 * the coroutine once the task ends and the file passes isPdfDocument. findCompletedDownloadFile
 * looks in the download records first and the offline records second. The other methods hand off
 * to shared helpers, the navigation port, or a toast on the application context.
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
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewNavLauncherPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.PdfNativePreviewPort
import com.soltetec.diskpanda.feature.filepreview.api.navigation.PdfEditorNavKey
import com.soltetec.diskpanda.feature.filepreview.api.navigation.filePreviewModelToJson
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf.isPdfDocument
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toDownloadUrl
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class PdfNativePreviewPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val downloadFileRepository: DownloadFileRepository,
    private val offlineFileRepository: OfflineFileRepository,
    private val appStoragePaths: AppStoragePaths,
    private val filePreviewNavLauncherPlatformPort: FilePreviewNavLauncherPlatformPort,
) : PdfNativePreviewPort {
    override suspend fun downloadToCache(
        downloadUrl: String,
        path: String,
        fileName: String,
        onProgress: (downloadedBytes: Long, totalBytes: Long) -> Unit,
    ): File = suspendCancellableCoroutine { cont ->
        val parentDir = File(FilePageUtils.concat3(appStoragePaths.downloadCacheDir(), "/", path.replace(".", "")))
        parentDir.mkdirs()
        // Only the last path segment of fileName is kept, so "docs/report.pdf" gives "report.pdf".
        // A blank, "." or ".." segment, such as the empty segment from "dir/", falls back to
        // "preview.pdf".
        val safeName = fileName
            ?.substringAfterLast('/')
            ?.takeIf { it.isNotBlank() && it != "." && it != ".." }
            ?: "preview.pdf"
        val destFile = File(parentDir, safeName)
        // A leftover file at the destination that fails the PDF check is removed before the task
        // starts.
        if (destFile.exists() && !isPdfDocument(destFile)) destFile.delete()

        // Progress callbacks arrive at most every 500 ms. With passIfAlreadyCompleted set to
        // false, a task OkDownload already considers completed is downloaded again instead of
        // being skipped.
        val task = DownloadTask.Builder(downloadUrl, parentDir.absolutePath, safeName)
            .setMinIntervalMillisCallbackProcess(500)
            .setPassIfAlreadyCompleted(false)
            .build()

        task.enqueue(
            object : DownloadListener4() {
                override fun infoReady(
                    task: DownloadTask?,
                    info: BreakpointInfo,
                    fromBreakpoint: Boolean,
                    model: Listener4Assist.Listener4Model,
                ) {
                    // The total is clamped to at least 1, so a zero or negative length reaches the
                    // callback as 1 and a caller dividing by it never divides by zero.
                    onProgress(0L, info.totalLength.coerceAtLeast(1L))
                }

                override fun progressBlock(task: DownloadTask?, blockIndex: Int, currentBlockOffset: Long) = Unit

                // currentOffset is the byte count so far. If the task or its info is missing, the
                // total falls back to 100.
                override fun progress(task: DownloadTask?, currentOffset: Long) {
                    onProgress(
                        currentOffset,
                        task?.info?.totalLength?.coerceAtLeast(1L) ?: 100L,
                    )
                }

                override fun blockEnd(task: DownloadTask?, blockIndex: Int, info: BlockInfo?) = Unit

                override fun taskStart(task: DownloadTask) = Unit

                override fun connectStart(
                    task: DownloadTask,
                    blockIndex: Int,
                    requestHeaderFields: Map<String, List<String>>,
                ) = Unit

                override fun connectEnd(
                    task: DownloadTask,
                    blockIndex: Int,
                    responseCode: Int,
                    responseHeaderFields: Map<String, List<String>>,
                ) = Unit

                override fun taskEnd(
                    task: DownloadTask?,
                    cause: EndCause?,
                    realCause: Exception?,
                    model: Listener4Assist.Listener4Model,
                ) {
                    // Only a completed task whose file passes the PDF check resumes with that
                    // file. A completed non-PDF file is deleted and the coroutine fails. CANCELED
                    // leaves the coroutine alone, which matches the cancel issued from
                    // invokeOnCancellation.
                    when (cause) {
                        EndCause.COMPLETED -> {
                            val f = task?.file
                            if (f != null) {
                                if (isPdfDocument(f)) {
                                    cont.resume(f)
                                } else {
                                    f.delete()
                                    cont.resumeWithException(IllegalStateException("File not in pdf format"))
                                }
                            } else {
                                cont.resumeWithException(realCause ?: IllegalStateException("Load failed"))
                            }
                        }

                        EndCause.CANCELED -> Unit

                        else -> cont.resumeWithException(realCause ?: IllegalStateException("Load failed"))
                    }
                }
            },
        )
        // When the coroutine is cancelled, the task is cancelled too. An unfinished task also
        // loses its breakpoint record and partial file, so a later call starts from zero rather
        // than resuming.
        cont.invokeOnCancellation {
            task.cancel()
            if (!StatusUtil.isCompleted(task)) {
                OkDownload.with().breakpointStore().remove(task.id)
                task.file?.delete()
            }
        }
    }

    override fun getRealFid(fid: String?, fidOrg: String?): String {
        return com.soltetec.diskpanda.core.model.getRealFid(fid, fidOrg)
    }

    override fun findCompletedDownloadFile(fid: String?, fidOrg: String?): File? {
        // A blank real fid falls back to fid. A null fid then gives "", and the method returns
        // null.
        val realFid = getRealFid(fid, fidOrg)?.takeIf { it.isNotBlank() } ?: (fid ?: "")
        if (realFid.isBlank()) return null
        val dr = downloadFileRepository.findByFid(realFid).firstOrNull()
        // Only a download record with status 1 is used. Its file is localPath plus fileName, and
        // it is returned only if it reads as a PDF; otherwise the offline record is tried.
        if (dr != null && dr.status == 1) {
            val f = File(dr.localPath ?: "", dr.fileName ?: "")
            if (isPdfDocument(f)) return f
        }
        val off = offlineFileRepository.findOfflineFileByUidFid(realFid)
        if (off != null) {
            val f = File(off.path ?: "", off.fileName ?: "")
            if (isPdfDocument(f)) return f
        }
        return null
    }

    /**
     * The preview model is serialized to JSON and travels in the navigation key together with the
     * local PDF path.
     */
    override fun openPdfEditor(context: Context, pdfPath: String, file: FilePreviewModel) {
        filePreviewNavLauncherPlatformPort.dispatch(
            context,
            PdfEditorNavKey(
                localPath = pdfPath,
                fileModelJson = filePreviewModelToJson(file),
            ),
            false,
        )
    }

    override fun resolveDownloadUrl(entry: DownloadUrlEntry): String? {
        // A null entry URL and a blank one both come back as null.
        return (entry.toDownloadUrl()?.download_url ?: "").takeIf { it.isNotBlank() }
    }

    override fun showLoadFailedToast(message: String?) {
        // The message is appended after "Load failed:". A null message is shown as the text "null"
        // by the string template.
        Toast.makeText(context, "Load failed:$message", Toast.LENGTH_SHORT).show()
    }
}
