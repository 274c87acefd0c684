/*
 * Defines three composable lambdas: two that draw the collect icon and one that renders
 * FileThumbItem with fixed arguments and no-op lambdas.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.util.FileShareType

/**
 * Ignores its String parameter and draws the collect icon filling its bounds, with an empty
 * content description.
 */
val firstCollectIconContent: @Composable (String) -> Unit = {
    Image(
        painter = painterResource(R.mipmap.ic_collect_file),
        "",
        modifier = Modifier
            .fillMaxSize()
    )
}

/**
 * Same body as firstCollectIconContent, but a separate instance, so editing one leaves the other
 * unchanged.
 */
val secondCollectIconContent: @Composable (String) -> Unit = {
    Image(
        painter = painterResource(R.mipmap.ic_collect_file),
        "",
        modifier = Modifier
            .fillMaxSize()
    )
}

/**
 * Positional arguments must keep FileThumbItem's parameter order, since a swapped Boolean or
 * String would still compile.
 */
val thumbItemPreviewContent: @Composable () -> Unit = {
    FileThumbItem(
        false,
        "",
        false,
        "LenaHartwell.mp4",
        FileShareType.COLLABORATE,
        false,
        "",
        true,
        1,
        true,
        false,
        { },
        { },
        { },
        showProgress = false,
        resolution = "1080P",
        duration = "00:00:00",
        progress = "0%",
        lastTime = "3天前",
    )
}
