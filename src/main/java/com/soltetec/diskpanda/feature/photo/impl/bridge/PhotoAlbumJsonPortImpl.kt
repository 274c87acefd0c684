/*
 * Turns JSON text into AlbumFileDto values by decoding FilePreviewEntry with Gson, converting it
 * to FilePreviewModel and then to the DTO. Single objects and arrays are both accepted. In the
 * single-object path, and for blank input, bad data turns into null or an empty list rather than
 * an exception.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge

import com.google.gson.Gson
import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumFileDto
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoAlbumJsonPort
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModels
import com.soltetec.diskpanda.compose.base.fromJsonList
import javax.inject.Inject

internal class PhotoAlbumJsonPortImpl @Inject constructor(
    private val gson: Gson,
) : PhotoAlbumJsonPort {

    /**
     * A null fid becomes an empty string; the other fields are copied as they are.
     */
    private fun FilePreviewModel.toAlbumFileDto() = AlbumFileDto(
        fid = fid.orEmpty(),
        parentId = parent_id,
        thumb = thumb,
        thumbBig = thumb_big,
        fileName = file_name,
        durationFormat = durationFormat,
    )

    /**
     * Any exception while decoding or converting is caught, and the result is null.
     */
    override fun parseFileModelFromJson(json: String): AlbumFileDto? {
        return runCatching {
            val entry: FilePreviewEntry = gson.fromJson(json, FilePreviewEntry::class.java)
            entry.toFilePreviewModel().toAlbumFileDto()
        }.getOrNull()
    }

    override fun parseFileModelsFromJson(json: String): List<AlbumFileDto> {
        // Surrounding whitespace is trimmed first, so "  [..]  " still takes the array branch, and
        // blank input returns an empty list.
        val raw = json.trim()
        if (raw.isEmpty()) return emptyList()
        // A leading "[" selects list parsing; anything else is parsed as one object.
        return if (raw.startsWith("[")) {
            // fromJsonList gives null for invalid JSON, which falls back to an empty list.
            val entries = gson.fromJsonList(raw, FilePreviewEntry::class.java)
                ?: ArrayList()
            entries
                .toFilePreviewModels()
                .map { it.toAlbumFileDto() }
        } else {
            // A failed single-object parse gives null, which listOfNotNull turns into an empty
            // list instead of a one-element list.
            listOfNotNull(parseFileModelFromJson(raw))
        }
    }
}
