/*
 * Backs a comic detail screen. It reads the previewed file model from saved state, watches that
 * file's download record as a StateFlow, and decides what a read request does. startReading
 * branches on downloadState: status 1 leads to reading, with extraction first if the extraction
 * folder is empty; any other status hands the record to toggleDownload; no record fetches parent
 * info and asks for a download. A single Compose-observable loading flag is shared by these paths
 * and the LoadView callbacks.
 */
package com.soltetec.diskpanda.view.fragment.detail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.ZipUtils
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ComicDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fileCommonDataSource: FileCommonDataSource,

    ) : ViewModel(), LoadView {

    var loading by mutableStateOf(false)

    /**
     * The screen must supply a FilePreviewModel under "fileModel", or the !! throws. This property
     * must stay above downloadState, whose initializer reads it.
     */
    val fileModel = savedStateHandle.get<FilePreviewModel>("fileModel")!!

    /**
     * Loading is cleared on both outcomes. A failure shows a toast with the exception message and
     * never calls success.
     */
    fun getFileInfo(fid: String, success: (FileAndParentInfo) -> Unit) {
        viewModelScope.launch {
            try {
                loading = true
                val fileInfo = fileCommonDataSource.getFileAndParentInfo(fid)
                loading = false
                success(fileInfo)
            } catch (e: Exception) {
                loading = false
                ToastUtils.showShort("Load failed:${e.message}")
            }
        }
    }

    fun startReading(
        startRead: (FilePreviewModel) -> Unit,
        startDownload: (FilePreviewModel, FilePreviewModel?) -> Unit,
        toggleDownload: (DownloadFile) -> Unit,
    ) {
        execute {
            if (downloadState.value is DownloadState.Downloading) {
                val downloading = downloadState.value as DownloadState.Downloading
                if (downloading.status == 1) {
                    // A folder under COMIC_EXTRACT named by the file id that already holds files
                    // counts as extracted, so reading starts without unpacking again.
                    val file = File(Constant.COMIC_EXTRACT, fileModel.fid)
                    val files = FileUtils.listFilesInDir(file)
                    if (!files.isNullOrEmpty()) {
                        startRead(fileModel)
                    } else {
                        loading = true
                        // extractFile suspends on IO, so startRead runs only after the archive is
                        // unpacked.
                        extractFile(downloading.downloadFile)
                        loading = false
                        withContext(Dispatchers.Main) {
                            startRead(fileModel)
                        }
                    }
                } else {
                    // Any status other than 1 passes the record to toggleDownload, leaving the
                    // action to the caller.
                    withContext(Dispatchers.Main) {
                        toggleDownload(downloading.downloadFile)
                    }
                }
            } else {
                loading = true
                // With no download record, the parent share info is fetched so startDownload
                // receives it alongside the model. A null fid throws here.
                val fileInfo = fileCommonDataSource.getFileAndParentInfo(fileModel.fid!!)
                withContext(Dispatchers.Main) {
                    loading = false
                    startDownload(fileModel, fileInfo.parentShareFileInfo)
                }
            }
        }
    }

    /**
     * The unpacker is chosen by the extension of the model's file name: cbz goes through ZipUtils
     * and cbr through unrar. Both read the archive at localPath plus the record's fileName and
     * write into the fid folder, which is created first. Any other extension extracts nothing.
     */
    private suspend fun extractFile(downloadFile: DownloadFile) = withContext(Dispatchers.IO) {
        val ext = FileUtils.getFileExtension(fileModel.file_name)
        when (ext) {
            "cbz" -> {
                val file = File(Constant.COMIC_EXTRACT, fileModel.fid)
                FileUtils.createOrExistsDir(file)
                ZipUtils.unzipFile(File(downloadFile.localPath, downloadFile.fileName), file)
            }

            "cbr" -> {
                val file = File(Constant.COMIC_EXTRACT, fileModel.fid)
                FileUtils.createOrExistsDir(file)
                FileUtils.unrar(File(downloadFile.localPath, downloadFile.fileName).path, file.path)
            }
        }
    }


    /**
     * A null record maps to NotDownloading. Otherwise Downloading carries the status, downloaded
     * size, total size and the record itself. The value is NotDownloading until the first emission
     * arrives.
     */
    val downloadState: StateFlow<DownloadState> = DownloadFileHelper.getInstance()
        .findDownloadFileFlow(fileModel.fid)
        .map {
            if (it == null) {
                DownloadState.NotDownloading
            } else {
                DownloadState.Downloading(it.status, it.downloadSize, it.size, it)
            }
        }.stateIn(
            viewModelScope,
            whileUiSubscribed,
            DownloadState.NotDownloading,
        )

    /**
     * The page-level callbacks do nothing; only the view-level ones below change loading.
     */
    override fun showLoadingPage() {

    }

    override fun hideLoadingPage() {
    }

    /**
     * Lets shared loading helpers drive the same flag the Compose UI observes.
     */
    override fun showLoadingView() {
        loading = true
    }

    override fun hideLoadingView() {
        loading = false
    }

    override fun showErrorPage() {

    }

}
