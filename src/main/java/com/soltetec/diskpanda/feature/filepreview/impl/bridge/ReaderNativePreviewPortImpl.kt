/*
 * Bridges reader preview actions to injected ports, adding only small adjustments on the way. A
 * download start is forwarded to the reader download coordinator, with a blank parent fid replaced
 * by the file's own fid. Cancel, pause and resume are launched on the injected application scope
 * and are not awaited, so each call returns before the download service acts. Download progress is
 * read as a flow from the download repository and mapped to snapshots. Opening the reader,
 * uploading a cover and showing a toast replace null strings with empty ones before handing them
 * to the host and platform ports.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.common.isMobiFile
import com.soltetec.diskpanda.di.ApplicationScope
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimeUploadThumbHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadServiceCoordinatorPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewToastPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailPaneReaderHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativeDownloadCoordinatorPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativeDownloadSnapshot
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativePreviewLoadCallbacks
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativePreviewPort
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

/** [ReaderNativePreviewPort] 桥接实现。 */
class ReaderNativePreviewPortImpl @Inject constructor(
        private val downloadFileRepository: DownloadFileRepository,
        private val readerDownloadCoordinatorPort: ReaderNativeDownloadCoordinatorPort,
        private val readerHostPort: MetadataDetailPaneReaderHostPort,
        private val downloadServiceCoordinatorPort: DownloadServiceCoordinatorPort,
        private val uploadThumbHostPort: ReadSessionRuntimeUploadThumbHostPort,
        private val toastPlatformPort: FilePreviewToastPlatformPort,
        @ApplicationScope private val applicationScope: CoroutineScope,
    ) : ReaderNativePreviewPort {
        /**
         * A whitespace-only parentFid such as " " counts as blank too, so the coordinator always
         * receives the file's own fid in that case.
         */
        override fun startReaderFileDownload(
            context: Context,
            lifecycleOwner: LifecycleOwner,
            loadCallbacks: ReaderNativePreviewLoadCallbacks,
            fid: String,
            shareFid: String?,
            fromUid: String?,
            path: String,
            fileName: String,
            parentFid: String?,
        ) {
            // 没有父目录 fid 时以文件自身 fid 代替
            readerDownloadCoordinatorPort.startReaderFileDownload(
                context,
                lifecycleOwner,
                loadCallbacks,
                fid,
                shareFid,
                fromUid,
                path,
                fileName,
                if (parentFid.isNullOrBlank()) fid else parentFid,
            )
        }

        override fun cancelDownload(fid: String) {
            // The coroutine runs in the injected application scope rather than in any lifecycle of
            // the caller, and no result or error comes back to the caller.
            applicationScope.launch {
                // The service deletes by list, so the single fid is wrapped in a one-element list.
                downloadServiceCoordinatorPort.deleteDownload(listOf(fid))
            }
        }

        override fun pauseDownload(fid: String) {
            // Fire-and-forget in the same way as cancelDownload: the pause is only requested here.
            applicationScope.launch {
                downloadServiceCoordinatorPort.pauseDownload(fid)
            }
        }

        override fun resumeDownload(fid: String) {
            // Fire-and-forget as well, so a resume requested right after a pause is not ordered
            // against it by this class.
            applicationScope.launch {
                downloadServiceCoordinatorPort.resumeDownload(fid)
            }
        }

        /**
         * Each emission from the repository is mapped one to one, and the flow emits null while
         * there is no download record for this fid.
         */
        override fun observeDownloadSnapshot(fid: String): Flow<ReaderNativeDownloadSnapshot?> {
            return downloadFileRepository.findDownloadFileEntityFlow(fid).map { entity ->
                entity?.let {
                    // A null localPath or fileName arrives as an empty string, so consumers must
                    // test for emptiness rather than null; status and the two sizes are copied
                    // unchanged.
                    ReaderNativeDownloadSnapshot(
                        it.fid,
                        it.status,
                        it.downloadSize,
                        it.size,
                        it.localPath.orEmpty(),
                        it.fileName.orEmpty(),
                    )
                }
            }
        }

        override fun uploadBookThumbIfNeeded(
            lifecycleOwner: LifecycleOwner,
            file: FilePreviewModel,
            shareFid: String?,
            localFile: File,
        ) {
            // 已有缩略图或为 MOBI 文件时不上传封面
            if (!file.thumb.isNullOrBlank()) {
                // A whitespace-only thumb such as " " counts as missing, so the upload still goes
                // ahead.
                return
            }
            // The MOBI check looks at the local file's path, not at the name in the preview model.
            if (isMobiFile(localFile.path)) {
                return
            }
            // Null fid and shareFid are sent as empty strings.
            uploadThumbHostPort.uploadBookThumb(
                lifecycleOwner,
                file.fid.orEmpty(),
                shareFid.orEmpty(),
                localFile,
            )
        }

        override fun openReader(
            context: Context,
            file: FilePreviewModel,
            shareFid: String?,
            fromUid: String?,
            bookName: String,
            txtFile: Boolean,
            localDownloadPath: String?,
            localDownloadFileName: String?,
        ) {
            // Every nullable string argument is turned into an empty string, so the host never
            // receives null for these four values.
            readerHostPort.openReader(
                context,
                file,
                shareFid.orEmpty(),
                fromUid.orEmpty(),
                bookName,
                txtFile,
                localDownloadPath.orEmpty(),
                localDownloadFileName.orEmpty(),
            )
        }

        override fun showLoadFailedToast(message: String?) {
            // A null message yields just "Load failed:" with nothing after the colon.
            toastPlatformPort.showShort("Load failed:${message.orEmpty()}")
        }
    }
