/*
 * Turns a finished HLS download into a single Matroska file and copies it into a folder the user
 * picked through the Storage Access Framework. exportHlsIfPresent looks up the download by fid and
 * finds its HLS record in the current session's database. It then merges the local video and audio
 * tracks with FFmpeg into the HLS cache directory, copies the result into the tree and removes the
 * cache copy. awaitFfmpeg turns FFmpegKit's asynchronous callbacks into a cancellable suspending
 * call. Progress reaches onProgress first as merge sizes and then as copy progress through a
 * meter, while failures reach onError.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.documentfile.provider.DocumentFile
import com.android.resources.R
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback
import com.arthenica.ffmpegkit.LogCallback
import com.arthenica.ffmpegkit.ReturnCode
import com.arthenica.ffmpegkit.StatisticsCallback
import com.soltetec.diskpanda.core.common.ExtensionMimeTypeMap
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.sanitizeFileName
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository
import com.soltetec.diskpanda.core.database.dao.HlsDownloadDao
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineExportCopyMeter
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineExportProgress
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderToastPlatformPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHlsExportPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHlsFfmpegCommand
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Exports merged HLS (mkv) under SAF tree.
 */
class AppOfflineHlsExportPort @Inject constructor(
    @ApplicationContext private val context: Context,
    private val downloadFileRepository: DownloadFileRepository,
    private val downloadPreferencesRepository: DownloadPreferencesRepository,
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
    private val toastPlatformPort: OfflineFileFolderToastPlatformPort,
) : OfflineHlsExportPort {

    /**
     * Resolved on every access, so the DAO always comes from whatever session graph is current
     * when the export runs.
     */
    private val hlsDownloadDao: HlsDownloadDao
        get() = userSessionGraphAccessor.requireGraph().hlsDownloadDao

    /**
     * Returns false only when there is nothing HLS to export. Once merging starts it returns true
     * whether or not the export worked, reporting failure through onError and rethrowing
     * cancellation after cleanup.
     */
    override suspend fun exportHlsIfPresent(
        fid: String,
        treeUri: String,
        onProgress: (OfflineExportProgress) -> Unit,
        onError: (String) -> Unit,
    ): Boolean {
        if (fid.isBlank()) {
            return false
        }
        // Only the first entity for this fid flagged as HLS is considered.
        val entity = downloadFileRepository.findEntitiesByFid(fid).firstOrNull { it.isHls }
            ?: return false
        val downloadId = entity.id ?: return false
        val hlsEntity = hlsDownloadDao.findByDownloadId(downloadId) ?: return false

        val baseFileName = com.soltetec.diskpanda.core.common.sanitizeFileName(
            com.soltetec.diskpanda.core.common.FileIoUtils.getFileNameNoExtension(entity.fileName),
        )
        // The stored name loses its extension and gains .mkv, so clip.ts becomes clip.mkv if
        // sanitizing leaves clip unchanged.
        val outputFileName = "$baseFileName.mkv"
        val mergedFile = File(downloadPreferencesRepository.hlsCacheDir(), outputFileName)
        // The cache directory is created if missing so FFmpeg can write its output there.
        mergedFile.parentFile?.mkdirs()

        val videoPath = hlsEntity.videoLocalPath
        val audioPath = hlsEntity.audioLocalPath
        val eacPath = hlsEntity.audioEacLocalPath
        // Only the video track must exist; the audio paths go to the command builder unchecked.
        if (videoPath.isBlank() || !File(videoPath).exists()) {
            return false
        }

        val cmd = OfflineHlsFfmpegCommand.build(videoPath, audioPath, eacPath, mergedFile.path)
        onProgress(OfflineExportProgress.merging())

        // A cancelled merge deletes the partial output before the cancellation propagates.
        val ffmpegOk = try {
            awaitFfmpeg(cmd, mergedFile) { size ->
                onProgress(OfflineExportProgress.merging(size))
            }
        } catch (e: CancellationException) {
            com.soltetec.diskpanda.core.common.FileIoUtils.delete(mergedFile)
            throw e
        }

        // A successful return code is not enough on its own; the merged file must also exist on
        // disk.
        val significantExport = ffmpegOk && mergedFile.exists()
        if (!significantExport) {
            com.soltetec.diskpanda.core.common.FileIoUtils.delete(mergedFile)
            onError(context.getString(R.string.export_file_fail))
            return true
        }
        // Stops here if the job was cancelled between merging and the SAF work.
        coroutineContext.ensureActive()

        val treeDoc = DocumentFile.fromTreeUri(context, Uri.parse(treeUri))
        if (treeDoc == null || !treeDoc.canWrite()) {
            com.soltetec.diskpanda.core.common.FileIoUtils.delete(mergedFile)
            onError(context.getString(R.string.export_file_fail))
            return true
        }

        var exportDocumentFile: DocumentFile? = null
        try {
            coroutineContext.ensureActive()
            val mime = ExtensionMimeTypeMap.mimeTypeFromFileName(mergedFile.name)
                ?: "video/x-matroska"
            // A same-named regular file is reused and overwritten rather than duplicated; a
            // directory with that name is ignored, so createFile is tried instead.
            val existing = treeDoc.findFile(mergedFile.name)?.takeIf { it.isFile }
            exportDocumentFile =
                existing ?: treeDoc.createFile(mime, mergedFile.name)
            if (exportDocumentFile == null) {
                onError(context.getString(R.string.export_file_fail))
                com.soltetec.diskpanda.core.common.FileIoUtils.delete(mergedFile)
                return true
            }

            coroutineContext.ensureActive()
            // The meter receives the merged file's total length so it can turn copied byte counts
            // into progress.
            val meter = OfflineExportCopyMeter(mergedFile.length(), onProgress)
            com.soltetec.diskpanda.core.common.FileIoUtils.copyFileToUri(
                context,
                mergedFile,
                exportDocumentFile.uri,
                meter::onBytesCopied,
            )
            // The cache copy is removed only after the copy into the tree has finished.
            com.soltetec.diskpanda.core.common.FileIoUtils.delete(mergedFile)
            toastPlatformPort.showShortToast(context.getString(R.string.export_file_success))
            return true
        } catch (e: CancellationException) {
            // The destination document is deleted here, and this includes a same-named file reused
            // earlier.
            exportDocumentFile?.delete()
            com.soltetec.diskpanda.core.common.FileIoUtils.delete(mergedFile)
            throw e
        } catch (e: Exception) {
            exportDocumentFile?.delete()
            com.soltetec.diskpanda.core.common.FileIoUtils.delete(mergedFile)
            // The exception message is appended directly to the failure text.
            onError(context.getString(R.string.export_file_fail) + e.message)
            return true
        }
    }

    /**
     * Suspends until the FFmpeg session completes and resumes with true only for a success return
     * code.
     */
    private suspend fun awaitFfmpeg(
        cmd: String,
        outputFile: File,
        onMergeBytes: (Long) -> Unit,
    ): Boolean =
        suspendCancellableCoroutine { continuation ->
            val session = FFmpegKit.executeAsync(
                cmd,
                FFmpegSessionCompleteCallback { completedSession ->
                    if (continuation.isActive) {
                        // The isActive check keeps a late completion from resuming a continuation
                        // that was already cancelled.
                        continuation.resume(ReturnCode.isSuccess(completedSession.returnCode))
                    }
                },
                LogCallback { },
                StatisticsCallback { statistics ->
                    if (continuation.isActive) {
                        // Forwards the output size FFmpeg reports as merge progress, and only
                        // while the caller is still waiting.
                        onMergeBytes(statistics.size)
                    }
                },
            )
            // On cancellation the partial output is deleted and the session is cancelled by its id
            // on a separate thread.
            continuation.invokeOnCancellation {
                com.soltetec.diskpanda.core.common.FileIoUtils.delete(outputFile)
                val sessionId = session.sessionId
                // Cancel off the calling thread; FFmpegKit.cancel may block.
                Thread({
                    FFmpegKit.cancel(sessionId)
                }, "ffmpeg-export-cancel").start()
            }
        }
}
