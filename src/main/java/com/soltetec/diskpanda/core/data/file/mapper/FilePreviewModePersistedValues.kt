/*
 * Stored strings for each preview mode, used by the FileListModeMappers in both directions.
 * Changing a value makes earlier stored rows read back as null.
 */
package com.soltetec.diskpanda.core.data.file.mapper

object FilePreviewModePersistedValues {
    const val STAGGERED: String = "file_preview_mode_staggered_filename"
    const val THUMB_NO_FILENAME: String = "file_preview_mode_thumb_no_filename"
    const val THUMB: String = "file_preview_mode_thumb"
    const val LIST: String = "file_preview_mode_list"
    const val NULL: String = "file_preview_mode_null"
}
