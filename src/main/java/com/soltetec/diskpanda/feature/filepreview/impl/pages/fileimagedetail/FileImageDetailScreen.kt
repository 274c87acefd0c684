/*
 * Composes the image detail page: a ScaffoldDefault with the given title and back action wraps
 * FileImageDetailPreviewContent. That content receives fileModelJson, shareFid, fromUid and the
 * tag-click callback unchanged. A device preview renders the screen under FebTheme.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.ImageLabel
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.FileImageDetailPreviewContent

@Composable
fun FileImageDetailScreen(
    title: String,
    onBackClick: () -> Unit,
    fileModelJson: String,
    shareFid: String,
    fromUid: String,
    onTagClick: (ImageLabel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the scaffold gets the caller's modifier, and the inner content uses its own defaults.
    ScaffoldDefault(
        title = title,
        onBackClick = onBackClick,
        modifier = modifier,
    ) {
        // Tag clicks are passed through as they are, so the caller decides what choosing an
        // ImageLabel does.
        FileImageDetailPreviewContent(
            fileModelJson = fileModelJson,
            shareFid = shareFid,
            fromUid = fromUid,
            onTagClick = onTagClick,
        )
    }
}


/**
 * This is a design-time preview only, and its callbacks do nothing.
 */
@DevicePreviews
@Composable
private fun FileImageDetailScreenPreview() {
    FebTheme {
        FileImageDetailScreen(
            title = "sample.jpg",
            onBackClick = { },
            fileModelJson = "",
            shareFid = "",
            fromUid = "",
            onTagClick = { },
        )
    }
}
