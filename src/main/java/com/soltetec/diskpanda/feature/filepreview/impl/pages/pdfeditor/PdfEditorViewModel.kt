/*
 * Writes a PDF viewer's ink annotations back to the local file and then starts an upload that
 * replaces the remote copy. The view model is built through the assisted factory from the local
 * path and a serialized file model. Save exports and swaps the files on the IO dispatcher, looks
 * up the parent folder list by the file's fid, and passes the exported cache copy to the upload
 * port. A Compose-observed loading flag blocks overlapping saves, and a shared flow reports a
 * finished save.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.resources.R
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewToastPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.PdfEditorUploadHostPort
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFilePreviewModel
import com.soltetec.diskpanda.model.FilePreviewModel
import com.telnono.pdfeditor.PdfViewer

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class PdfEditorViewModel @AssistedInject constructor(
    @Assisted("localPath") private val localPath: String,
    @Assisted("fileModelJson") private val fileModelJson: String,
    @ApplicationContext private val appContext: Context,
    private val fileCommonDataSource: FileCommonDataSource,
    private val appStoragePaths: AppStoragePaths,
    private val uploadHostPort: PdfEditorUploadHostPort,
    private val toastPort: FilePreviewToastPlatformPort,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("localPath") localPath: String,
            @Assisted("fileModelJson") fileModelJson: String,
        ): PdfEditorViewModel
    }

    /**
     * Parsed on first use, which happens only when save reaches the parent lookup.
     */
    private val fileModel: FilePreviewModel by lazy { fileModelJson.toFilePreviewModel() }

    var loading by mutableStateOf(false)
        private set

    /**
     * The one extra buffer slot lets emit return without suspending while a collector is still
     * busy with an earlier event; with no collector at all, the event is dropped.
     */
    private val _events = MutableSharedFlow<PdfEditorEvent>(extraBufferCapacity = 1)
    val events = _events.asSharedFlow()

    fun save(pdfViewer: PdfViewer) {
        // Because loading is set before launch, a second call made before the coroutine runs still
        // sees true and returns.
        if (loading) return
        if (localPath.isBlank()) {
            toastPort.showShort(appContext.getString(R.string.save_failed))
            return
        }
        loading = true
        viewModelScope.launch {
            try {
                val exportFile = withContext(Dispatchers.IO) {
                    val name = File(localPath).name
                    val exportFile = File(appStoragePaths.cacheDir(), name)
                    // The annotations go into a cache file with the original's name, and that
                    // cache file, not the replaced original, is what gets uploaded later.
                    PdfEditorInkSaver.saveAnnotationsToFile(pdfViewer.pdfView, localPath, exportFile)
                    val src = File(localPath)
                    // The export is first copied next to the original, and the original is
                    // replaced only after that copy succeeds.
                    val tmp = File(src.parentFile, src.name + ".tmp")
                    if (!FileIoUtils.copyFile(exportFile, tmp)) {
                        tmp.delete()
                        throw IllegalStateException("copy failed")
                    }
                    // The original is deleted first because File.renameTo is not guaranteed to
                    // overwrite an existing target.
                    if (src.exists()) src.delete()
                    if (!tmp.renameTo(src)) {
                        throw IllegalStateException("copy failed")
                    }
                    exportFile
                }
                val parentList = withContext(Dispatchers.IO) {
                    // A null fid is passed on as an empty string.
                    fileCommonDataSource.getParentFileList(fileModel.fid.orEmpty())
                }
                val upload = resolvePdfEditorUploadParent(parentList)
                // By this point the local file has already been replaced, so only the upload is
                // skipped.
                if (upload == null) {
                    toastPort.showShort(appContext.getString(R.string.save_failed))
                    return@launch
                }
                val uri = Uri.fromFile(exportFile)
                uploadHostPort.startReplaceUpload(
                    context = appContext,
                    uri = uri,
                    parentId = upload.parentId,
                    parentPath = upload.parentPath,
                    shareFid = upload.shareFid,
                    shareUid = upload.shareUid.orEmpty(),
                )
                toastPort.showShort(appContext.getString(R.string.saved))
                _events.emit(PdfEditorEvent.Saved)
            } catch (e: Exception) {
                // Failures from the export, the swap, the lookup or the upload start all end here;
                // a null message is appended as the text "null".
                toastPort.showShort(appContext.getString(R.string.save_failed) + " " + e.message)
            } finally {
                // Runs on success, on the early return and on failure, so save can always be
                // called again.
                loading = false
            }
        }
    }
}
