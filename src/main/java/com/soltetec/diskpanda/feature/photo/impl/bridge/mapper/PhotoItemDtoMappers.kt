/*
 * Builds a new FilePreviewModel from a PhotoItemDto by copying twelve fields one by one. Any
 * FilePreviewModel field not set here keeps its default value.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.mapper

import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto
import com.soltetec.diskpanda.model.FilePreviewModel

internal fun PhotoItemDto.toFilePreviewModel(): FilePreviewModel {
    return FilePreviewModel().also { model ->
        model.fid = fid
        model.file_name = fileName
        model.thumb = thumb
        model.durationFormat = durationFormat
        model.fileTimeFormat = fileTimeFormat
        model.file_size = fileSize
        model.oss_fid = ossFid
        model.hash = hash
        model.url = url
        model.thumb_big = thumbBig
        model.thumb_small = thumbSmall
        model.parent_id = parentId
    }
}
