package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 下载进度按钮的示例内容，点击不做任何处理
 */
internal val downloadProgressPrimaryBtnSample: @Composable () -> Unit = {
    DownloadProgressPrimaryBtn(text = "PLAY", downloadedBytes = 10L, totalBytes = 100L, 6, actionClick = {}, modifier = Modifier.fillMaxWidth())
}
