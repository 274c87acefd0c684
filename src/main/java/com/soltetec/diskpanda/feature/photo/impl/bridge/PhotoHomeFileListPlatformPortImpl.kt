/*
 * Converts between FilePreviewModel and PhotoItemDto and serializes photo items to JSON with Gson.
 * The two mappings copy the same twelve fields in opposite directions, so a field added to one
 * must also be added to the other to survive a round trip. JSON encoding first rebuilds a
 * FilePreviewModel from each DTO. The output therefore has the FilePreviewModel shape, and every
 * field outside those twelve keeps the default of a freshly constructed model.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge

import com.google.gson.Gson
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoHomeFileListPlatformPort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class PhotoHomeFileListPlatformPortImpl @Inject constructor(
    private val gson: Gson
) : PhotoHomeFileListPlatformPort {

    // Non-file items are passed through unchanged.
    override fun mapHomeFileListItem(item: Any): Any {
        return if (item is FilePreviewModel) toPhotoItemDto(item) else item
    }

    override fun toPhotoItemDto(model: FilePreviewModel): PhotoItemDto {
        return PhotoItemDto(
            fid = model.fid,
            thumb = model.thumb,
            fileName = model.file_name,
            durationFormat = model.durationFormat,
            fileTimeFormat = model.fileTimeFormat,
            fileSize = model.file_size,
            ossFid = model.oss_fid,
            hash = model.hash,
            url = model.url,
            thumbBig = model.thumb_big,
            thumbSmall = model.thumb_small,
            parentId = model.parent_id
        )
    }

    private fun PhotoItemDto.toFilePreviewModel(): FilePreviewModel {
        // The this@toFilePreviewModel labels are needed because, inside apply, the unqualified
        // names resolve to the new model's own properties.
        return FilePreviewModel().apply {
            fid = this@toFilePreviewModel.fid
            file_name = this@toFilePreviewModel.fileName
            thumb = this@toFilePreviewModel.thumb
            durationFormat = this@toFilePreviewModel.durationFormat
            fileTimeFormat = this@toFilePreviewModel.fileTimeFormat
            file_size = this@toFilePreviewModel.fileSize
            oss_fid = this@toFilePreviewModel.ossFid
            hash = this@toFilePreviewModel.hash
            url = this@toFilePreviewModel.url
            thumb_big = this@toFilePreviewModel.thumbBig
            thumb_small = this@toFilePreviewModel.thumbSmall
            parent_id = this@toFilePreviewModel.parentId
        }
    }

    /**
     * Encodes a single JSON object, not a one-element array.
     */
    override fun encodeFileAsJson(file: PhotoItemDto): String {
        return gson.toJson(file.toFilePreviewModel())
    }

    /**
     * An empty list encodes as an empty JSON array.
     */
    override fun encodeFilesAsJson(files: List<PhotoItemDto>): String {
        val list = files.map { item -> item.toFilePreviewModel() }
        return gson.toJson(list)
    }
}
