/*
 * Holds one composable lambda that renders FileListItem with fixed arguments, mixing positional
 * and named parameters, so each use of the value gets the same lambda instance.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.compose.util.FileShareType

/**
 * The three { } arguments are no-op lambdas, and the named arguments after them set showProgress
 * to false along with fixed text values.
 */
val fileListItemPreviewContent: @Composable () -> Unit = {
    FileListItem(
        false,
        "",
        false,
        "LenaHartwell.mp4",
        FileShareType.COLLABORATE,
        false,
        "",
        "2023-10-20",
        "120MB",
        "打扫打扫打扫",
        true,
        1,
        true,
        true,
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
