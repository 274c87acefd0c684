package com.soltetec.diskpanda.core.navigation

/**
 * 底栏显隐状态；无 Provider 时使用默认值（不隐藏）。
 */
data class MainTabBottomBarSuppression(
    val isSuppressed: Boolean = false,
    val setSuppressed: (Boolean) -> Unit = {},
)
