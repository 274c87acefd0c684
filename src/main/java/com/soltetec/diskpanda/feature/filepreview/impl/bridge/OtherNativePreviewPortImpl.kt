/*
 * Implements the file preview feature's port by adapting app repositories, storage paths,
 * navigation ports and the OkDownload library. For a remote preview, resolveDownloadUrl turns an
 * entry into a URL. downloadToCache then suspends while OkDownload writes the file under the
 * download cache directory, reporting progress along the way, and the returned File can be passed
 * to openLocalFile to hand it to another app. Other calls route a FilePreviewModel to the generic
 * file opener or to the reader, and small helpers format sizes, pick icons, resolve fids and show
 * toasts. All fields are injected vals, so no call depends on an earlier one.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist
import com.soltetec.diskpanda.core.common.ExtensionMimeTypeMap
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.navigation.FileOpenParams
import com.soltetec.diskpanda.core.navigation.FileOpenPort
import com.soltetec.diskpanda.core.navigation.ReaderPort
import com.soltetec.diskpanda.core.navigation.ReaderSessionParams
import com.soltetec.diskpanda.feature.filepreview.api.bridge.OtherNativePreviewPort
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFileOpenPayload
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toDownloadUrl
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Android calls made here use the application context, which is why openLocalFile must add
 * FLAG_ACTIVITY_NEW_TASK before starting an activity from it.
 */
class OtherNativePreviewPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val downloadFileRepository: DownloadFileRepository,
    private val offlineFileRepository: OfflineFileRepository,
    private val appStoragePaths: AppStoragePaths,
    private val fileOpenPort: FileOpenPort,
    private val readerPort: ReaderPort,
) : OtherNativePreviewPort {

    override fun resolveDownloadUrl(entry: DownloadUrlEntry): String? {
        return entry.toDownloadUrl()?.download_url.orEmpty().ifBlank { null }
    }

    /**
     * Resumes with the written file when OkDownload reports COMPLETED, and throws realCause, or an
     * IllegalStateException when that is null, for any other end cause except CANCELED. Cancelling
     * the calling coroutine cancels the task through the handler registered below.
     */
    override suspend fun downloadToCache(
        downloadUrl: String,
        path: String,
        fileName: String,
        onProgress: (Long, Long) -> Unit,
    ): File = suspendCancellableCoroutine { cont ->
        // Dots are stripped from the path to form the cache subdirectory name
        val task = DownloadTask.Builder(
            downloadUrl,
            appStoragePaths.downloadCacheDir() + "/" + path.replace(".", ""),
            fileName
        ).setMinIntervalMillisCallbackProcess(500)
            .setPassIfAlreadyCompleted(true)
            .build()

        // The builder limits progress callbacks to one every 500 ms. setPassIfAlreadyCompleted
        // makes an already finished file end as COMPLETED without downloading it again. Only
        // infoReady, progress and taskEnd do any work in this listener.
        task.enqueue(object : DownloadListener4() {
            override fun taskStart(task: DownloadTask) {}
            override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {}

            override fun infoReady(task: DownloadTask?, info: BreakpointInfo, fromBreakpoint: Boolean, model: Listener4Assist.Listener4Model) {
                // A reported length of zero or below becomes 1, so callers dividing current by
                // total never divide by zero; a length of -1 is reported as (0, 1).
                val total = info.totalLength.coerceAtLeast(1)
                onProgress(0, total)
            }

            override fun progressBlock(task: DownloadTask?, blockIndex: Int, currentBlockOffset: Long) {}

            override fun progress(task: DownloadTask?, currentOffset: Long) {
                // Reads the length again from the task's info, and falls back to a total of 100
                // when the task or its info is null.
                val total = task?.info?.totalLength?.coerceAtLeast(1) ?: 100
                onProgress(currentOffset, total)
            }

            override fun blockEnd(task: DownloadTask?, blockIndex: Int, info: BlockInfo?) {}
            override fun connectEnd(task: DownloadTask, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {}

            override fun taskEnd(task: DownloadTask?, cause: EndCause?, realCause: Exception?, model: Listener4Assist.Listener4Model) {
                // COMPLETED with a null file does not count as success and falls into the failure
                // branch below.
                if (cause == EndCause.COMPLETED && task?.file != null) {
                    cont.resume(task.file!!)
                } else if (cause != EndCause.CANCELED) {
                    cont.resumeWithException(realCause ?: IllegalStateException("Open failed"))
                }
            }
        })

        // On cancellation, drop the unfinished download and its partial file
        cont.invokeOnCancellation {
            task.cancel()
            // A completed task keeps its file and breakpoint record, so a later call for the same
            // target can pass straight to COMPLETED.
            if (!StatusUtil.isCompleted(task)) {
                OkDownload.with().breakpointStore().remove(task.id)
                task.file?.delete()
            }
        }
    }

    override fun formatFileSize(size: Long): String {
        return size.byte2FitMemorySize()
    }

    override fun getFileIcon(fileName: String, thumb: String?): Any {
        // Return type is Any because the result is either the non-blank thumb string or whatever
        // the core UI icon lookup returns for the file name.
        return if (!thumb.isNullOrBlank()) thumb else com.soltetec.diskpanda.core.ui.getFileIcon(fileName, "")
    }

    override fun getRealFid(fid: String?, fidOrg: String?): String {
        return fid.getRealFid(fidOrg)
    }

    override fun hasCompletedOfflineDownload(fid: String?): Boolean {
        // A null fid is looked up as an empty string here but passed unchanged to the offline
        // lookup below.
        val downloadFile = downloadFileRepository.findEntitiesByFid(fid.orEmpty()).firstOrNull()
        val offlineFile = offlineFileRepository.findOfflineFileByUidFid(fid)
        // True only when an offline record exists, a download record exists, and the first
        // download record found has status 1.
        return offlineFile != null && downloadFile != null && downloadFile.status == 1
    }

    override fun openLegacyFile(
        context: Context,
        filePreviewModel: FilePreviewModel,
        shareFid: String?,
        fromUid: String?,
        fragmentManager: FragmentManager,
    ) {
        // Null share fid and sender uid are sent as empty strings.
        fileOpenPort.openFile(
            FileOpenParams(
                context = context,
                payload = filePreviewModel.toFileOpenPayload(),
                shareFid = shareFid.orEmpty(),
                fromUid = fromUid.orEmpty(),
                fragmentManager = fragmentManager,
            )
        )
    }

    override fun openReaderForFilePreview(
        context: Context,
        filePreviewModel: FilePreviewModel,
        shareFid: String?,
        fromUid: String?,
        bookName: String?,
        txtFile: Boolean,
    ) {
        // The model's fid_org wins unless it is "0" or blank, in which case the shareFid argument
        // is used; for example, fid_org "0" with shareFid "s1" gives "s1".
        val fileFids = if (filePreviewModel.fid_org != "0" &&
            filePreviewModel.fid_org.isNullOrBlank().not()
        ) filePreviewModel.fid_org ?: "" else shareFid.orEmpty()
        // Follows the same rule as the share fid: from_uid unless it is "0" or blank, otherwise
        // the fromUid argument.
        val fromUids = if (filePreviewModel.from_uid != "0" &&
            filePreviewModel.from_uid.isNullOrBlank().not()
        ) filePreviewModel.from_uid ?: "" else fromUid.orEmpty()

        // Progress is stored as "page,percent"
        val progressParts = filePreviewModel.book_progress?.progress?.split(",")
        // "12,0.35" gives page 12 and percent 0.35, and "5" gives page 5 and percent 0.0. Missing
        // or non-numeric parts become 0.
        val page = progressParts?.getOrElse(0) { "0" }?.toIntOrNull() ?: 0
        val prs = progressParts?.getOrElse(1) { "0.0" }?.toDoubleOrNull() ?: 0.0

        readerPort.open(
            ReaderSessionParams(
                context = context,
                ossFid = filePreviewModel.oss_fid ?: "",
                parentFid = filePreviewModel.parent_id ?: "",
                fid = filePreviewModel.fid.getRealFid(filePreviewModel.fid_org) ?: "",
                shareFid = fileFids,
                shareUid = fromUids,
                time = filePreviewModel.update_time,
                serverChapter = page,
                percent = prs,
                novel = filePreviewModel.epub,
                novelId = filePreviewModel.third_data,
                bookName = bookName,
                txtFile = txtFile,
                thumb = filePreviewModel.thumb,
                rawFid = filePreviewModel.fid,
            )
        )
    }

    override fun openLocalFile(context: Context, file: File) {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Intent.ACTION_VIEW
        var uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(appContext, appContext.packageName + ".fileProvider", file)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            uri = Uri.fromFile(file)
        }
        // The MIME type is chosen from the file name's extension.
        intent.setDataAndType(uri, ExtensionMimeTypeMap.mimeTypeFromFileName(file.name))
        try {
            // The chooser intent needs its own NEW_TASK flag because it is the intent actually
            // started from the application context.
            appContext.startActivity(Intent.createChooser(intent, "Select to open").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (_: Exception) {
            // Any exception from the start, such as no activity able to handle the type, becomes a
            // short toast.
            Toast.makeText(appContext, "No app can open this file！", Toast.LENGTH_SHORT).show()
        }
    }

    override fun showOpenFailedToast(message: String?) {
        // A null message is shown as "Open failed:null".
        Toast.makeText(appContext, "Open failed:$message", Toast.LENGTH_SHORT).show()
    }

}
