/*
 * Enumerates the kinds of settings row that a SettingItem's type can take, including SPACER.
 */
package com.soltetec.diskpanda.core.model

enum class SettingItemType {
    CLEAR_CACHE, SPEED_TEST, FOLDER_VIDEO_DOWNLOAD, DOWNLOAD_AUDIO_LANGUAGE, SORT_MODE, DOWNLOAD_LOCATION, LANGUAGE
    , PRIVACY_MANAGEMENT, NEWS_CENTER, FAQ, ABOUT, SPACER, THEME
}
