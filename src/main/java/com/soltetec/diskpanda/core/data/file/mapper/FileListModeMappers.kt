/*
 * Translates preview modes between server list-type strings, stored strings and the
 * FilePreviewMode enum. Server values always give a mode, falling back to LIST. Stored values give
 * null for the NULL marker or any unknown text. Writing a mode with toPersistedMode and reading it
 * back returns the same mode.
 */
package com.soltetec.diskpanda.core.data.file.mapper

import com.soltetec.diskpanda.core.database.model.file.FilePreviewModeEntity
import com.soltetec.diskpanda.core.model.FilePreviewMode
import com.soltetec.diskpanda.core.network.file.model.FileListModeResponse

fun FileListModeResponse.asPreviewMode(): FilePreviewMode =
    wireListTypeToPreviewMode(listType)

/**
 * Returns null when the stored mode is the NULL marker or is not recognised.
 */
fun FilePreviewModeEntity.asPreviewModeOrNull(): FilePreviewMode? =
    persistedModeToPreviewMode(mode)

/**
 * A null argument matches no branch and ends in else, so it returns null.
 */
fun persistedModeToPreviewMode(mode: String?): FilePreviewMode? {
    return when (mode) {
        FilePreviewModePersistedValues.STAGGERED -> FilePreviewMode.STAGGERED
        FilePreviewModePersistedValues.THUMB_NO_FILENAME -> FilePreviewMode.THUMB_NO_FILENAME
        FilePreviewModePersistedValues.THUMB -> FilePreviewMode.THUMB
        FilePreviewModePersistedValues.LIST -> FilePreviewMode.LIST
        FilePreviewModePersistedValues.NULL -> null
        else -> null
    }
}

/**
 * The exhaustive when makes a new enum value fail to compile here. persistedModeToPreviewMode has
 * no such check and must be extended by hand to keep the round trip.
 */
fun FilePreviewMode.toPersistedMode(): String {
    return when (this) {
        FilePreviewMode.LIST -> FilePreviewModePersistedValues.LIST
        FilePreviewMode.THUMB -> FilePreviewModePersistedValues.THUMB
        FilePreviewMode.THUMB_NO_FILENAME -> FilePreviewModePersistedValues.THUMB_NO_FILENAME
        FilePreviewMode.STAGGERED -> FilePreviewModePersistedValues.STAGGERED
    }
}

/** Maps the server's list type to a preview mode; unknown types fall back to LIST. */
private fun wireListTypeToPreviewMode(listType: String): FilePreviewMode =
    when (listType) {
        "img_video" -> FilePreviewMode.THUMB_NO_FILENAME
        "dir" -> FilePreviewMode.THUMB
        "file" -> FilePreviewMode.LIST
        "imdb_bind" -> FilePreviewMode.STAGGERED
        else -> FilePreviewMode.LIST
    }
