/*
 * Holds a sample composable lambda that draws OtherNativePreviewContent with a fixed name, size
 * and icon, an enabled open button, no download progress and a no-op click.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.other

import androidx.compose.runtime.Composable
import com.android.resources.R

internal val renderOtherPreview: @Composable () -> Unit = {
    OtherNativePreviewContent(
        fileName = "unknown.dat",
        fileSize = "5.3 MB",
        iconModel = R.mipmap.ic_file_type_pic,
        openLabel = "Open",
        openEnabled = true,
        showDownloadProgress = false,
        downloadProgress = 0L,
        downloadMaxProgress = 100L,
        onOpenClick = {},
    )
}
