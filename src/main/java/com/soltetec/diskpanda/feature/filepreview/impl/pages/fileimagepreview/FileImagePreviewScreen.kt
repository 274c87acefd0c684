/*
 * Shows an image list preview inside the standard scaffold, which gets the title, back action and
 * modifier. The two JSON strings and the starting fid go unchanged to the preview content. A
 * design-time preview renders the screen under the app theme.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagepreview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.FileImageListPreviewContent

@Composable
fun FileImagePreviewScreen(
    title: String,
    onBackClick: () -> Unit,
    fileModelJson: String,
    imageListJson: String,
    firstFid: String,
    modifier: Modifier = Modifier,
) {
    ScaffoldDefault(
        title = title,
        onBackClick = onBackClick,
        modifier = modifier,
    ) {
        // These arguments are passed by position, so their order must match the parameter order of
        // FileImageListPreviewContent.
        FileImageListPreviewContent(
            fileModelJson,
            imageListJson,
            firstFid,
        )
    }
}

@DevicePreviews
@Composable
private fun FileImagePreviewScreenPreview() {
    FebTheme {
        FileImagePreviewScreen(
            title = "album",
            onBackClick = {},
            fileModelJson = "",
            imageListJson = "",
            firstFid = "",
        )
    }
}
