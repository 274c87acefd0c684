/*
 * Backs a native PDF preview screen by choosing which PDF to show and starting a download when
 * none is ready. Share parameters are resolved once at construction and passed to a
 * ReaderNativePreviewSession, whose download state is sampled and exposed as downloadUiState.
 * onStartClick tries a local path, then the model's local path, then a finished download snapshot,
 * and otherwise asks readerPort to download with this object as its load callbacks. openPdfFile is
 * the only place in this class that sets pdfFile and showEdit, and only after the header check
 * passes. openEditor does nothing until a PDF has been opened.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.feature.filepreview.api.bridge.PdfNativePreviewPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativePreviewLoadCallbacks
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativePreviewPort
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.ReaderDownloadUiState
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.ReaderNativePreviewSession
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.resolveReaderShareParams
import com.soltetec.diskpanda.model.FilePreviewModel
import java.io.File
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

internal class PdfNativePreviewViewModel @AssistedInject constructor(
    @Assisted("file") val file: FilePreviewModel,
    @Assisted("shareFid") shareFid: String,
    @Assisted("fromUid") fromUid: String,
    @Assisted("localPath") val localPath: String,
    @Assisted("isLocal") val isLocal: Boolean,
    internal val readerPort: ReaderNativePreviewPort,
    private val pdfNativePreviewPort: PdfNativePreviewPort
) : ViewModel(), ReaderNativePreviewLoadCallbacks {

    /**
     * The resolved values, not the raw constructor arguments, feed both the session and every
     * download request below.
     */
    private val shareParams = resolveReaderShareParams(
        file,
        shareFid,
        fromUid
    )
    internal val session = ReaderNativePreviewSession(
        file,
        shareParams.shareFid,
        shareParams.fromUid,
        readerPort,
        false
    )
    /**
     * Compose snapshot state, so composables reading the getters below recompose when these
     * change.
     */
    private val _loading = mutableStateOf(false)
    private val _pdfFile = mutableStateOf<File?>(null)
    private val _showEdit = mutableStateOf(false)
    private val _defaultPage = mutableIntStateOf(0)

    val loading: Boolean get() = _loading.value
    val pdfFile: File? get() = _pdfFile.value
    val showEdit: Boolean get() = _showEdit.value
    val defaultPage: Int get() = _defaultPage.intValue

    /**
     * Sampled every 200 ms so quick state changes during a download do not each reach the UI.
     */
    val downloadUiState: StateFlow<ReaderDownloadUiState> = session
        .downloadUiStateFlow()
        .sample(200L)
        .stateIn(
            viewModelScope,
            whileUiSubscribed,
            ReaderDownloadUiState.idle
        )

    fun actionLabel(): String = "Open"

    /**
     * Passing openInPlace = false skips both ready-file checks and always starts a download.
     */
    fun onStartClick(
        context: Context,
        lifecycleOwner: androidx.lifecycle.LifecycleOwner,
        currentDownloadUiState: ReaderDownloadUiState,
        openInPlace: Boolean = true
    ) {
        if (openInPlace) {
            if (openLocalPdfIfReady()) return
            // A null snapshot means no download information is known, so control falls through to
            // starting one.
            val snapshot = currentDownloadUiState.snapshot
            // Status 1: the download has finished
            if (
                snapshot != null && snapshot.status == 1 &&
                openPdfFile(File(snapshot.localPath, snapshot.fileName))
            ) {
                return
            }
        }

        // The last argument is file.fid, or session.usefulFid when fid is null or blank. Passing
        // this makes showLoading and hideLoading drive the loading flag during the download.
        readerPort.startReaderFileDownload(
            context,
            lifecycleOwner,
            this,
            session.usefulFid,
            shareParams.shareFid,
            shareParams.fromUid,
            file.path.orEmpty(),
            file.file_name.orEmpty(),
            file.fid.orEmpty().ifBlank { session.usefulFid }
        )
    }

    fun openPdfAt(pdfFile: File): Boolean {
        return openPdfFile(pdfFile)
    }

    fun openEditor(context: Context) {
        // Returns silently if no PDF has passed openPdfFile yet.
        val targetPdf = pdfFile ?: return
        pdfNativePreviewPort.openPdfEditor(
            context,
            targetPdf.path,
            file
        )
    }

    /**
     * Called by readerPort through ReaderNativePreviewLoadCallbacks while a download runs.
     */
    override fun showLoading() {
        _loading.value = true
    }

    override fun hideLoading() {
        _loading.value = false
    }

    /**
     * The first matching branch decides: if isLocal is true and localPath is set but not a valid
     * PDF, this returns false without trying file.localPath.
     */
    private fun openLocalPdfIfReady(): Boolean {
        when {
            isLocal && localPath.isNotBlank() -> {
                return openPdfFile(File(localPath))
            }
            !file.localPath.isNullOrBlank() -> {
                // With an empty file_name the path is the directory itself, which fails the isFile
                // check.
                return openPdfFile(File(file.localPath.orEmpty(), file.file_name.orEmpty()))
            }
        }
        return false
    }

    /**
     * On a failed check the previous pdfFile and showEdit values stay unchanged.
     */
    private fun openPdfFile(pdfFile: File): Boolean {
        if (!isPdfDocument(pdfFile)) return false
        _pdfFile.value = pdfFile
        _showEdit.value = true
        return true
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("file") file: FilePreviewModel,
            @Assisted("shareFid") shareFid: String,
            @Assisted("fromUid") fromUid: String,
            @Assisted("localPath") localPath: String,
            @Assisted("isLocal") isLocal: Boolean
        ): PdfNativePreviewViewModel
    }
}

// Checks that the file starts with the "%PDF" header.
fun isPdfDocument(file: File): Boolean {
    // Five bytes are required even though only four are compared. For example, a 4-byte file
    // holding just "%PDF" returns false.
    if (!file.exists() || !file.isFile || file.length() < 5L) return false
    // use closes the stream. Opening a file that cannot be read throws instead of returning false.
    return file.inputStream().use { input ->
        val head = ByteArray(5)
        // A single read must fill all five bytes, or the result is false.
        input.read(head) == head.size &&
            head[0] == '%'.code.toByte() &&
            head[1] == 'P'.code.toByte() &&
            head[2] == 'D'.code.toByte() &&
            head[3] == 'F'.code.toByte()
    }
}
