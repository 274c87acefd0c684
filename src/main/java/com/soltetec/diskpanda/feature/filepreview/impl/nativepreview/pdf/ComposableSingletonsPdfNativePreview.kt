/*
 * Renders PdfNativePreviewLanding for a fixed sample PDF model with an idle download state, an
 * empty string, a false flag, the label "Open" and three no-op callbacks, so the landing layout
 * shows without a real file.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.ReaderDownloadUiState
import com.soltetec.diskpanda.model.FilePreviewModel

@Composable
private fun pdfPreviewContent() {
    val file = FilePreviewModel().apply {
        file_name = "sample.pdf"
        file_size = 1024000L
        update_time = 1700000000L
    }
    val downloadState: ReaderDownloadUiState = ReaderDownloadUiState.idle
    PdfNativePreviewLanding(
        file,
        "",
        false,
        "Open",
        downloadState,
        {},
        {},
        {}
    )
}
