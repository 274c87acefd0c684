/*
 * Queues a download of the file passed in through saved state, shows its progress, and hands the
 * finished file to another app. startDownload fetches the file's parent share info and submits the
 * download through execute. Only after that succeeds does observeDownloadFile start collecting the
 * download record for the same fid, turning each record into a state on the single _uiState flow
 * that the UI reads as uiState. refresh runs the same path again.
 */
package com.soltetec.diskpanda.view.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.utils.AppUtils
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class OpenWithAppViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fileCommonDataSource: FileCommonDataSource
): ViewModel() {
    /**
     * The "file" entry must be in the saved state, or the !! throws while the ViewModel is being
     * built.
     */
    val fileModel = savedStateHandle.get<FilePreviewModel>("file")!!

    private val _uiState = MutableStateFlow<OpenWithAppUiState>(OpenWithAppUiState.Loading)
    val uiState: StateFlow<OpenWithAppUiState> = _uiState.asStateFlow()

    init {
        // The download starts as soon as the ViewModel exists, so the screen needs no action to
        // leave Loading.
        startDownload()
    }

    private fun observeDownloadFile() {
        viewModelScope.launch {
            // The flow is keyed by fid and emits null while no download record exists yet, which
            // shows as Loading.
            val downloadFileFlow = DownloadFileHelper.getInstance().findDownloadFileFlow(fileModel.fid)

            downloadFileFlow.collect { downloadFile ->
                if (downloadFile == null) {
                    withContext(Dispatchers.Main) {
                        _uiState.update { OpenWithAppUiState.Loading }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        _uiState.update {
                            // progress and maxProgress are raw byte counts for a progress bar;
                            // downloadSize and fileSize are the same numbers as readable text, so
                            // 512 of 2048 bytes gives progress 512 and maxProgress 2048.
                            OpenWithAppUiState.Downloading(
                                progress = downloadFile.downloadSize,
                                maxProgress = downloadFile.size,
                                downloadSize = FileUtils.byte2FitMemorySize(downloadFile.downloadSize),
                                fileSize = FileUtils.byte2FitMemorySize(downloadFile.size),
                                status = downloadFile.status,
                                downloadFile = downloadFile
                            )
                        }
                    }

                    // Every emission whose status is 1 repeats the offline lookup by fid and the
                    // call to open the file.
                    if (downloadFile.status == 1) {
                        // Get the offline file and open it with another app
                        val offlineFile = OfflineFileHelper.getInstance().findOfflineFileByFid(fileModel.fid).firstOrNull()
                        offlineFile?.let {
                            // A null path or file name becomes an empty string when the File is
                            // built.
                            val file = File(it.path ?: "", it.fileName ?: "")
                            CommonUtils.openFileWithOtherApp(file)
                        }
                    }
                }
            }
        }
    }

    fun refresh() {
        startDownload()
    }

    private fun startDownload() {
        execute {
            val fid = fileModel.fid!!
            val fileAndParentInfo = fileCommonDataSource.getFileAndParentInfo(fid)
            // shareFid and fromUid are set only when the file has parent share info; otherwise
            // both are passed as null.
            AppUtils.fileDownload(
                MyApplication.context,
                fid = fid,
                shareFid = fileAndParentInfo.parentShareFileInfo?.let { getUsefulFid(it) },
                fromUid = fileAndParentInfo.parentShareFileInfo?.let { getUsefulUid(it) },
                0,
                fileModel.path,
                fileModel.file_name
            )
        }.onStart {
            // Resetting to Loading here means a retry replaces an earlier Error.
            withContext(Dispatchers.Main) {
                _uiState.update { OpenWithAppUiState.Loading }
            }
        }.onSuccess {
            // Start observing download status after download task is added
            observeDownloadFile()
        }.onError {
            withContext(Dispatchers.Main) {
                // A null exception message becomes the text "null" through toString.
                _uiState.update { _ -> OpenWithAppUiState.Error(it.message.toString()) }
            }
        }
    }
    
    fun cancelDownload(binder: DownloadService.DownloadBinder) {
    }
}
