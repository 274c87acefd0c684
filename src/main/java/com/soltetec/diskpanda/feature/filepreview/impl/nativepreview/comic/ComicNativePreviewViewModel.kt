/*
 * Drives the native comic preview. It turns the download snapshot for the file's fid into a
 * DownloadState flow, and startReading branches on that state. With no download it fetches file
 * and parent info, then starts a download. With an unfinished download it toggles the task. With a
 * finished download it extracts the archive once, then opens the reader. The loading flag is
 * shared by these paths and by the port's load callbacks.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativeDownloadSnapshot
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativePreviewLoadCallbacks
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativePreviewPort
import com.soltetec.diskpanda.model.FileAndParentInfo
import com.soltetec.diskpanda.model.FilePreviewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * fileModel is the only assisted argument; the data source and port come from injection.
 */
class ComicNativePreviewViewModel @AssistedInject constructor(
    @Assisted val fileModel: FilePreviewModel,
    private val fileCommonDataSource: FileCommonDataSource,
    internal val previewPort: ComicNativePreviewPort,
) : ViewModel(), ComicNativePreviewLoadCallbacks {

    /**
     * Compose-observable flag that startReading, getFileInfo and the port's showLoading and
     * hideLoading callbacks all write.
     */
    var loading by mutableStateOf(false)

    /**
     * 由下载快照映射出的下载状态。
     */
    internal val downloadState: StateFlow<DownloadState> = previewPort.observeDownloadSnapshot(fileModel.fid.orEmpty())
        .map { snapshot ->
            if (snapshot == null) {
                // A null snapshot means no download task exists for this fid. The stateIn initial
                // value is also NotDownloading, so downloadState.value reads NotDownloading until
                // the flow first emits.
                DownloadState.NotDownloading
            } else {
                // The whole snapshot is kept so startReading can pass it to toggleDownload or
                // extraction without another lookup.
                DownloadState.Downloading(
                    status = snapshot.status,
                    progress = snapshot.progress,
                    maxProgress = snapshot.maxProgress,
                    snapshot = snapshot,
                )
            }
        }.stateIn(viewModelScope, whileUiSubscribed, DownloadState.NotDownloading)

    /**
     * 在 IO 线程中解压压缩包到漫画专用解压目录。
     */
    private suspend fun extractFile(snapshot: ComicNativeDownloadSnapshot) {
        withContext(Dispatchers.IO) {
            // The extract directory is keyed by fid, the same key startReading uses to check for
            // earlier extraction.
            val comicExtractTempDir = previewPort.comicExtractDir(fileModel.fid.orEmpty())
            previewPort.extractComicArchive(
                fileName = fileModel.file_name.orEmpty(),
                archiveFile = File(snapshot.localPath, snapshot.fileName),
                extractDir = comicExtractTempDir,
            )
        }
    }

    /**
     * success runs only when the request returns. On an exception it is never called, and a toast
     * shows the message, which is empty when the exception has none.
     */
    fun getFileInfo(fid: String, success: (FileAndParentInfo?) -> Unit) {
        viewModelScope.launch {
            try {
                loading = true
                val fileInfo = fileCommonDataSource.getFileAndParentInfo(fid)
                loading = false
                success(fileInfo)
            } catch (e: Exception) {
                loading = false
                previewPort.showLoadFailedToast(e.message.orEmpty())
            }
        }
    }

    /**
     * These two callbacks let the port drive the same loading flag that the view model's own work
     * uses.
     */
    override fun hideLoading() {
        loading = false
    }

    override fun showLoading() {
        loading = true
    }

    /**
     * 根据当前下载状态决定操作：
     * - 未下载 -> 获取文件及父级信息后开始下载。
     * - 下载未完成 -> 切换该下载任务的状态。
     * - 下载完成（状态1） -> 如尚未解压则先解压，然后开始阅读。
     */
    fun startReading(
        startRead: (FilePreviewModel) -> Unit,
        startDownload: (FilePreviewModel, FilePreviewModel?) -> Unit,
        toggleDownload: (ComicNativeDownloadSnapshot) -> Unit
    ) {
        execute {
            when (val state = downloadState.value) {
                is DownloadState.NotDownloading -> {
                    loading = true
                    val fileInfo = try {
                        fileCommonDataSource.getFileAndParentInfo(fileModel.fid.orEmpty())
                    } catch (e: Exception) {
                        // A failed request clears loading before the error reaches execute.
                        loading = false
                        throw e
                    }
                    // startDownload gets a null parent when getFileAndParentInfo returns null.
                    withContext(Dispatchers.Main) {
                        loading = false
                        startDownload(fileModel, fileInfo?.parentShareFileInfo)
                    }
                }

                is DownloadState.Downloading -> {
                    // Status 1 marks a finished download. For example, a snapshot with status 0
                    // only toggles the task and never reaches extraction.
                    if (state.status != 1) {
                        withContext(Dispatchers.Main) { toggleDownload(state.snapshot) }
                        return@execute
                    }
                    val comicExtractTempDir = previewPort.comicExtractDir(fileModel.fid.orEmpty())
                    // Files already in the fid's extract directory skip extraction, so repeated
                    // opens reuse one extraction.
                    if (previewPort.hasExtractedFiles(comicExtractTempDir)) {
                        startRead(fileModel)
                        return@execute
                    }
                    loading = true
                    // Extraction runs on the IO dispatcher inside extractFile; loading is reset
                    // whether it finishes or throws.
                    try {
                        extractFile(state.snapshot)
                    } finally {
                        loading = false
                    }
                    // Reading starts only after extractFile returns normally. An exception escapes
                    // after loading is cleared, and startRead is skipped.
                    withContext(Dispatchers.Main) {
                        startRead(fileModel)
                    }
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(fileModel: FilePreviewModel): ComicNativePreviewViewModel
    }
}
