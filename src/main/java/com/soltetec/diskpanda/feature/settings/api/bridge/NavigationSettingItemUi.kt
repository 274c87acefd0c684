package com.soltetec.diskpanda.feature.settings.api.bridge

import com.soltetec.diskpanda.core.model.NavigationType

/**
 * 导航设置 UI 行。
 */
data class NavigationSettingItemUi(
    val enable: Boolean,
    val nameResId: Int,
    val must: Boolean,
    val iconResId: Int,
    val selectIconResId: Int,
    val type: NavigationType,
    val moveable: Boolean = true,
    val newMsg: Boolean = false,
)
