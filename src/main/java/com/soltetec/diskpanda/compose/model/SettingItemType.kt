/*
 * Enumerates the kinds of settings entry that SettingItem.type picks from, including a SPACER
 * entry.
 */
package com.soltetec.diskpanda.compose.model

enum class SettingItemType {
    CLEAR_CACHE, SPEED_TEST, FOLDER_VIDEO_DOWNLOAD, DOWNLOAD_AUDIO_LANGUAGE, SORT_MODE, DOWNLOAD_LOCATION,
    LANGUAGE, ADD_TICKET, DEVICE, ORDER, PRIVACY_MANAGEMENT, NEWS_CENTER, FAQ, ABOUT, SPACER, THEME
}
