/*
 * Holds one fixed composable sample that renders DownloadingStatus inside a 50dp square Box.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 下载状态的示例内容：50dp 的容器中显示 50% 进度
 */
internal val downloadingStatusSample: @Composable () -> Unit = {
    Box(modifier = Modifier.size(50.dp)) {
        // Progress 0.5f is the fraction behind the 50% named above, with isDownloading set to
        // false.
        DownloadingStatus(progress = 0.5f, isDownloading = false, modifier = Modifier)
    }
}
