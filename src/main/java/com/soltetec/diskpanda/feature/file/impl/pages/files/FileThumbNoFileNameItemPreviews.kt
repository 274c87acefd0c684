/*
 * Previews FileThumbNoFileNameItem with a long repeated filePathDesc as a sample of overlong path
 * text, plus a plain Modifier and two no-op callbacks.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.model.FileShareType

@DevicePreviews
@Composable
internal fun previewNoFileNameItem() {
    FileThumbNoFileNameItem(
        sharerAvatar = "",
        isGeneralAccess = true,
        isScFile = false,
        filePathDesc = "JohnDoe.mp4JohnDoe.mp4JohnDoe.mp4JohnDoe.mp4JohnDoe.mp4JohnDoe.mp4",
        fileType = FileShareType.COLLABORATE,
        true,
        "",
        true,
        false,
        Modifier,
        isShowIcon = false,
        {}, {}, "", "", ""
    )
}
