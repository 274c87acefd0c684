/*
 * Describes one settings entry; unset content fields are empty and contentId is -1.
 */
package com.soltetec.diskpanda.compose.model

data class SettingItem(
    val name: String,
    val type: SettingItemType,
    val content: String = "",
    val contentDesc: String = "",
    val contentId: Int = -1
)
