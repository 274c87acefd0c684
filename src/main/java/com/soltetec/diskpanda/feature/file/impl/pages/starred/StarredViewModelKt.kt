/*
 * Turns a starred record into a FileItemDto, preferring a full conversion of its embedded preview
 * JSON and falling back to an item built from the record's own fields. Either way, the result is
 * marked as collected.
 */
@file:JvmName("StarredViewModelKt")

package com.soltetec.diskpanda.feature.file.impl.pages.starred

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.feature.file.api.bridge.StarredFileItemDto
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.toFileItemDto
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * StarredFileItemDto → FileItemDto 便捷转换。
 */
internal fun StarredFileItemDto.toFileItemDto(): FileItemDto {
    // In the fallback item, thumb and path are empty, and the parent share fid fills fidOrg.
    var file = FileItemDto(
        fid = fid,
        fileName = fileName,
        isDir = isDir,
        thumb = "",
        path = "",
        fidOrg = parentShareFid,
        fromUid = fromUid,
        isCollect = true,
        parentId = parentId,
    )

    if (filePreviewJson.isNotBlank()) {
        // Parse failures are swallowed, so malformed JSON silently keeps the fallback.
        val fileDto = kotlin.runCatching {
            FebBoxGsonHolder.instance.fromJson(filePreviewJson, FilePreviewModel::class.java)
        }.getOrNull()
        if (fileDto != null) {
            // The copy sets isCollect to true whatever the preview mapping produced.
            file = fileDto.toFileItemDto().copy(isCollect = true)
        }
    }

    return file
}
