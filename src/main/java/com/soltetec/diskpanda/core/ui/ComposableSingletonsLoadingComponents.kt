package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * 刷新容器的空内容
 */
internal val pagingRefreshEmptyContent: @Composable (BoxScope.() -> Unit) = {
}
