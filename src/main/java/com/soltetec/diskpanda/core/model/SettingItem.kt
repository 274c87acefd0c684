/*
 * Describes one settings row: a name, a SettingItemType, and optional display text and icon.
 */
package com.soltetec.diskpanda.core.model

import androidx.annotation.DrawableRes

data class SettingItem(
    val name: String, // 设置项显示名称
    val type: SettingItemType, // 设置项类型
    val content: String = "", // 设置项显示内容
    val contentDesc: String = "",
    @DrawableRes val contentId: Int = -1
)
