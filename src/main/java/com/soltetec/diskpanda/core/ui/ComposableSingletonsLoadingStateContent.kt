package com.soltetec.diskpanda.core.ui

import androidx.compose.runtime.Composable

/**
 * 加载状态的空内容
 */
internal val loadingStateEmptyContent: @Composable () -> Unit = {
}
