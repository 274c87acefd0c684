/*
 * Declares the conversions used by home file lists: mapping raw list items, turning a
 * FilePreviewModel into a PhotoItemDto, and encoding items as JSON, where every result may be
 * null.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

import com.soltetec.diskpanda.model.FilePreviewModel

interface PhotoHomeFileListPlatformPort {
    fun mapHomeFileListItem(item: Any): Any?

    fun toPhotoItemDto(model: FilePreviewModel): PhotoItemDto?

    fun encodeFileAsJson(file: PhotoItemDto): String?

    fun encodeFilesAsJson(files: List<PhotoItemDto>): String?
}
