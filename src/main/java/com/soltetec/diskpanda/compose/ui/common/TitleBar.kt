package com.soltetec.diskpanda.compose.ui.common

import androidx.compose.runtime.Composable

@Composable
fun titleBarContent() {
    // The long fixed text exercises how CommonTitleBar handles a title that overflows.
    CommonTitleBar(
        "标题标题标题标题标题标题标题标题标题标题标题标题"
    )
}
