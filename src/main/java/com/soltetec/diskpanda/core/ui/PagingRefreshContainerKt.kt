/*
 * Wraps caller content in a Material 3 pull-to-refresh box whose background and indicator
 * container share one color, falling back to the theme background when that color is
 * Color.Unspecified. The caller owns the refreshing flag and starts the refresh in onRefresh. The
 * same flag drives both the box and the indicator, so the spinner shows whenever the caller
 * reports a refresh. The indicator is always pinned to TopCenter, while indicatorAlignment only
 * positions the content inside the box.
 */
@file:JvmName("PagingRefreshContainerKt")
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Paging Refresh Container
 * 分页内容下拉刷新容器
 *
 * @param refreshing 是否正在刷新
 * @param onRefresh 刷新回调
 * @param modifier Modifier
 * @param indicatorAlignment 内容对齐方式
 * @param indicatorColor 背景颜色，同时作为指示器容器颜色
 * @param content 内容
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun PagingRefreshContainer(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    indicatorAlignment: Alignment = Alignment.TopStart,
    indicatorColor: Color = MaterialTheme.colorScheme.background,
    content: @Composable BoxScope.() -> Unit,
) {
    // One state instance is remembered across recompositions and handed to both the box and the
    // indicator, so the indicator follows the drag distance the box tracks.
    val state = rememberPullToRefreshState()
    // The gesture calls onRefresh but never sets refreshing itself; the spinner stays until the
    // caller passes refreshing = false.
    PullToRefreshBox(
        isRefreshing = refreshing,
        onRefresh = onRefresh,
        modifier = modifier.background(indicatorColor),
        state = state,
        contentAlignment = indicatorAlignment,
        indicator = {
            PullToRefreshDefaults.Indicator(
                modifier = Modifier.align(Alignment.TopCenter),
                isRefreshing = refreshing,
                state = state,
                color = MaterialTheme.colorScheme.primary,
                // 未指定颜色时回退到主题背景色
                containerColor = if (indicatorColor == Color.Unspecified) MaterialTheme.colorScheme.background else indicatorColor,
            )
        },
        content = content,
    )
}
