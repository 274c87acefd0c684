package com.soltetec.diskpanda.core.ui

import androidx.compose.runtime.Composable

/**
 * 标题栏的空内容
 */
internal val homeTitleBarEmptyContent: @Composable () -> Unit = {
}
