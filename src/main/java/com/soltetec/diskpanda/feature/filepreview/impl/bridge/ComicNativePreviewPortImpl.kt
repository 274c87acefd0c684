/*
 * Implements the comic preview port as a thin adapter that forwards each request to an injected
 * collaborator and keeps no state of its own. Archives are stored and unpacked under a per-fid
 * directory inside the app's comic extract root. Download progress comes from the download
 * repository's record for the fid, turned into a snapshot flow. Opening the reader, starting a
 * download and running code with an activity context are forwarded to platform ports. Pause and
 * resume are sent to the download service coordinator.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.ZipUtils
import com.soltetec.diskpanda.di.ApplicationScope
import com.soltetec.diskpanda.core.common.getFileExtension
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.unrar.RarExtractor
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadServiceCoordinatorPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativeDownloadSnapshot
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativeFileDownloadPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativePreviewLoadCallbacks
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativePreviewPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewNavLauncherPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FileImageViewerNavKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.io.File
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class ComicNativePreviewPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val downloadFileRepository: DownloadFileRepository,
    private val appStoragePaths: AppStoragePaths,
    private val filePreviewNavLauncherPlatformPort: FilePreviewNavLauncherPlatformPort,
    private val comicNativeFileDownloadPlatformPort: ComicNativeFileDownloadPlatformPort,
    private val downloadServiceCoordinatorPort: DownloadServiceCoordinatorPort,
    @ApplicationScope private val applicationScope: CoroutineScope,
) : ComicNativePreviewPort {
    /**
     * Each fid gets its own subdirectory under the shared extract root, so fid "abc" maps to
     * <root>/abc and different comics never share files.
     */
    override fun comicExtractDir(fid: String): File =
        File(appStoragePaths.comicExtractDir(), fid.orEmpty())

    override fun extractComicArchive(fileName: String, archiveFile: File, extractDir: File) {
        // The target directory is created first so both extractors have somewhere to write, even
        // on the first extraction for this fid.
        FileIoUtils.createOrExistsDir(extractDir)
        // Any extension other than "cbz" or "cbr" matches no branch, so nothing is extracted and
        // the directory stays as it was.
        when (fileName.getFileExtension()) {
            "cbz" -> ZipUtils.unzipFile(archiveFile, extractDir)
            "cbr" -> RarExtractor.extract(archiveFile.path, extractDir.path)
        }
    }

    /**
     * A null listing, such as for a directory that does not exist, counts as no files; the result
     * is true only when at least one entry is listed.
     */
    override fun hasExtractedFiles(extractDir: File): Boolean =
        FileIoUtils.listFilesInDir(extractDir)?.isNotEmpty() == true

    override fun observeDownloadSnapshot(fid: String): Flow<ComicNativeDownloadSnapshot?> =
        downloadFileRepository.findDownloadFileEntityFlow(fid).map { entity ->
            entity?.let {
                // A missing download record emits null rather than a snapshot. progress comes from
                // downloadSize and maxProgress from size, so 512 of 2048 bytes reads as a quarter
                // done. A null path or name becomes an empty string.
                ComicNativeDownloadSnapshot(
                    fid = it.fid,
                    status = it.status,
                    progress = it.downloadSize,
                    maxProgress = it.size,
                    localPath = it.localPath.orEmpty(),
                    fileName = it.fileName.orEmpty(),
                )
            }
        }

    override fun openComicReader(
        context: Context,
        fid: String,
        shareFid: String,
        fromUid: String,
    ) {
        filePreviewNavLauncherPlatformPort.dispatch(
            context,
            FileImageViewerNavKey(
                fid = fid.orEmpty(),
                shareFid = shareFid,
                fromUid = fromUid,
            ),
            true,
        )
    }

    override fun pauseComicDownload(fid: String) {
        // This launches on the application scope, so the request outlives the calling screen; the
        // method returns before the pause has been carried out.
        applicationScope.launch {
            downloadServiceCoordinatorPort.pauseDownload(fid)
        }
    }

    override fun resumeComicDownload(fid: String) {
        // This uses the application scope for the same reason as pause, and it likewise returns
        // before the resume has run.
        applicationScope.launch {
            downloadServiceCoordinatorPort.resumeDownload(fid)
        }
    }

    override fun runWithActivityContext(context: Context, block: () -> Unit) {
        comicNativeFileDownloadPlatformPort.runWithActivityContext(context, block)
    }

    override fun showLoadFailedToast(message: String?) {
        // The toast uses the application context, not the caller's. A null message is rendered by
        // the string template as "Load failed:null".
        Toast.makeText(context, "Load failed:$message", Toast.LENGTH_SHORT).show()
    }

    override fun startComicFileDownload(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        loadCallbacks: ComicNativePreviewLoadCallbacks,
        fid: String,
        parentFid: String,
        parentUid: String,
        path: String,
        fileName: String,
    ) {
        // All arguments are forwarded unchanged. The lifecycle owner and callbacks let the
        // platform port report load results back to the caller.
        comicNativeFileDownloadPlatformPort.startComicFileDownload(
            context = context,
            lifecycleOwner = lifecycleOwner,
            loadCallbacks = loadCallbacks,
            fid = fid,
            parentFid = parentFid,
            parentUid = parentUid,
            path = path,
            fileName = fileName,
        )
    }
}
