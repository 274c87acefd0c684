/*
 * Renders a device preview of FileThumbItem with fixed sample values and three no-op callbacks. A
 * private composable also draws the collect-file mipmap filling its available space.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.android.resources.R
import com.soltetec.diskpanda.core.model.FileShareType

@DevicePreviews
@Composable
internal fun previewThumbItem() {
    // Most arguments are positional and bind by FileThumbItem's parameter order. The named
    // fileType in between must sit at its own position, or the call won't compile.
    FileThumbItem(
        false,
        "",
        false,
        "JohnDoe.mp4",
        fileType = FileShareType.COLLABORATE,
        false,
        "",
        true,
        1,
        true,
        false,
        {},
        {},
        {},
        isVideo = false,
        resolution = "1080P",
        duration = "00:00:00",
        progress = "0%",
        updateTime = "3天前"
    )
}

@Composable
private fun collectIconPreview(it:String){
    Image(
        painter = painterResource(id = R.mipmap.ic_collect_file),
        contentDescription = "",
        modifier = Modifier.fillMaxSize()
    )
}
