/*
 * Holds a device preview of PdfEditorScreen with placeholder arguments, and a shared Save label
 * drawn in the theme's primary color.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.DevicePreviews

@Composable
@DevicePreviews
private fun previewPdfEditorScreen() {
    PdfEditorScreen("sample.pdf", {}, "", "")
}

/**
 * It is typed as a RowScope extension so it can be passed directly as Row-scoped content, such as
 * a Material3 button's content slot.
 */
internal val saveButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.save), color = MaterialTheme.colorScheme.primary)
}
