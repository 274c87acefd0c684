/*
 * Previews FileThumbStaggeredItem with sample values, an avatar URL argument and two no-op
 * callbacks. A private composable also draws the collect-file mipmap at 16 dp through
 * ImmutableImage.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage

@Composable
@DevicePreviews
internal fun previewStaggeredItem() {
    // Positional arguments bind by FileThumbStaggeredItem's parameter order, so the bare strings
    // and booleans depend on that order staying fixed.
    FileThumbStaggeredItem(
        "",
        false,
        false,
        "JohnDoe",
        fileType = FileShareType.COLLABORATE,
        true,
        "https://images.example/avatar.jpeg",
        true,
        1,
        true,
        false,
        {}, {},
        isVideo = false,
        resolution = "1080P",
        duration = "00:00:00",
        progress = "0%",
        updateTime = "3天前"
    )
}

@Composable
private fun previewStaggeredIcon(it:String){
    ImmutableImage(
        resId = R.mipmap.ic_collect_file,
        modifier = Modifier.size(16.dp)
    )
}
