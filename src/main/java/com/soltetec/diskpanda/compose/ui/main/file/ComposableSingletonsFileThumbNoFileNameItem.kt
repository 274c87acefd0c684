/*
 * Holds one composable lambda that renders FileThumbNoFileNameItem with fixed arguments, including
 * a very long file name and an explicit empty Modifier.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.compose.util.FileShareType

/**
 * Every argument is positional, so the order must match FileThumbNoFileNameItem's parameter list
 * exactly.
 */
val noFileNameItemPreviewContent: @Composable () -> Unit = {
    FileThumbNoFileNameItem(
        "",
        true,
        false,
        "LenaHartwell.mp4LenaHartwell.mp4LenaHartwell.mp4LenaHartwell.mp4LenaHartwell.mp4LenaHartwell.mp4",
        FileShareType.COLLABORATE,
        true,
        "",
        true,
        false,
        Modifier,
        false,
        { },
        { },
        "",
        "",
        "",
    )
}
