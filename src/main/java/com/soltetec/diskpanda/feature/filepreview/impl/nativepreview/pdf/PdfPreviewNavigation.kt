/*
 * Helpers for PDF preview navigation. One builds a single-file, local PDF navigation key from a
 * ready file. The other finds a ready PDF for a view model without changing its state.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf

import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FilePreviewNavKey
import com.soltetec.diskpanda.feature.filepreview.api.navigation.filePreviewModelToJson
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.ReaderDownloadUiState
import com.soltetec.diskpanda.model.FilePreviewModel
import java.io.File

internal fun buildDedicatedPdfPreviewNavKey(
    file: FilePreviewModel,
    shareFid: String,
    fromUid: String,
    pdfFile: File
): FilePreviewNavKey {
    // The key carries isLocal = true with the file's absolute path, the case the view model checks
    // first.
    return FilePreviewNavKey(
        fileModelJson = filePreviewModelToJson(file),
        shareFid = shareFid,
        fromUid = fromUid,
        mode = "SINGLE",
        previewType = FilePreviewType.PDF.code,
        localPath = pdfFile.absolutePath,
        isLocal = true
    )
}

internal fun resolveReadyPdfFile(
    viewModel: PdfNativePreviewViewModel,
    downloadUiState: ReaderDownloadUiState
): File? {
    // Unlike openLocalPdfIfReady, a path that fails the header check here falls through to the
    // next source.
    if (viewModel.isLocal && viewModel.localPath.isNotBlank()) {
        File(viewModel.localPath).takeIf(::isPdfDocument)?.let { return it }
    }
    if (!viewModel.file.localPath.isNullOrBlank()) {
        File(
            viewModel.file.localPath.orEmpty(),
            viewModel.file.file_name.orEmpty()
        ).takeIf(::isPdfDocument)?.let { return it }
    }
    // Returns null when no download snapshot exists.
    val snapshot = downloadUiState.snapshot ?: return null
    // Status 1: the download has finished
    return if (snapshot.status == 1) {
        // Status 1 with localPath "/d" and fileName "a.pdf" checks "/d/a.pdf".
        File(snapshot.localPath, snapshot.fileName).takeIf(::isPdfDocument)
    } else {
        null
    }
}
