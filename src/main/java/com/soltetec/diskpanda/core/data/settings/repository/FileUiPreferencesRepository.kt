/*
 * Declares the saved layout modes for file browsing and for the recent list, with string constants
 * naming each mode.
 */
package com.soltetec.diskpanda.core.data.settings.repository

interface FileUiPreferencesRepository {
    /**
     * Five file-preview modes and two recent-list modes are defined here. The mode properties and
     * save methods take plain Strings, so the types do not limit them to these values.
     */
    companion object {
        const val FILE_PREVIEW_MODE_LIST = "file_preview_mode_list"
        const val FILE_PREVIEW_MODE_STAGGERED_FILENAME = "file_preview_mode_staggered_filename"
        const val FILE_PREVIEW_MODE_THUMB = "file_preview_mode_thumb"
        const val FILE_PREVIEW_MODE_THUMB_NO_FILENAME = "file_preview_mode_thumb_no_filename"
        const val FILE_PREVIEW_MODE_NULL = "file_preview_mode_null"
        const val RECENT_MODE_THUMB = "recent_mode_thumb"
        const val RECENT_MODE_GROUP = "recent_mode_group"
    }

    val filePreviewMode: String
    val recentMode: String
    fun saveFilePreviewMode(mode: String)
    fun saveRecentMode(mode: String)
}
