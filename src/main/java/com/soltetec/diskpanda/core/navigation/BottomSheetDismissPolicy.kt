package com.soltetec.diskpanda.core.navigation

import androidx.compose.runtime.Stable

/**
 * 底栏关闭行为：点外部、返回键、拖拽关闭，以及是否忽略关闭请求。
 */
@Stable
data class BottomSheetDismissPolicy(
    val dismissOnClickOutside: Boolean,
    val dismissOnBackPress: Boolean,
    val disableDragDismiss: Boolean,
    val ignoreDismissRequest: Boolean,
)
