/*
 * Places caller-supplied composable content inside a Box that takes the given modifier, adding no
 * layout or state of its own.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 文本类型文件的容器，内容由 [nativeContent] 提供。
 */
@Composable
fun TextFileBrowserPane(
    nativeContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        nativeContent()
    }
}
