/*
 * Provides a collect icon lambda and a lambda that renders FileThumbStaggeredItem with fixed
 * arguments, both held as top-level values.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.util.FileShareType

/**
 * Drops its String argument and draws the collect icon through ImmutableImage at a fixed 16 dp.
 */
val staggeredCollectIconContent: @Composable (String) -> Unit = {
    ImmutableImage(
        resId = R.mipmap.ic_collect_file,
        modifier = Modifier.size(16.dp)
    )
}

/**
 * The seventh positional argument is an image address string, and both { } arguments are no-op
 * lambdas.
 */
val staggeredItemPreviewContent: @Composable () -> Unit = {
    FileThumbStaggeredItem(
        "",
        false,
        false,
        "LenaHartwell",
        FileShareType.COLLABORATE,
        true,
        "https://images.example/avatars/sample.jpeg",
        true,
        1,
        true,
        false,
        { },
        { },
        showProgress = false,
        resolution = "1080P",
        duration = "00:00:00",
        progress = "0%",
        lastTime = "3天前",
    )
}
