/*
 * Converts folder entries among FilePreviewModel, FileItemDto and the bridge's
 * TheaterFolderListItem. Mapping from FilePreviewModel replaces null strings with empty strings.
 * The reverse mapping sets each field on a freshly created model.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.mapper

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderListItem
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * isDir is true only when is_dir is exactly 1, so a null or any other value maps to false.
 * fileSize is copied without a default.
 */
internal fun FilePreviewModel.toTheaterFolderListItem(): TheaterFolderListItem = TheaterFolderListItem(
    fid = fid.orEmpty(),
    fidOrg = fid_org.orEmpty(),
    fromUid = from_uid.orEmpty(),
    fileName = file_name.orEmpty(),
    isDir = is_dir == 1,
    parentId = parent_id.orEmpty(),
    thumb = thumb.orEmpty(),
    thumbBig = thumb_big.orEmpty(),
    fileSize = file_size,
    ossFid = oss_fid.orEmpty()
)

/**
 * Inside apply, bare fid and thumb would name the new model's own properties. The this@ label
 * reads them from the receiver instead. isDir becomes 1 or 0.
 */
internal fun TheaterFolderListItem.toFilePreviewModel(): FilePreviewModel = FilePreviewModel().apply {
    fid = this@toFilePreviewModel.fid
    fid_org = fidOrg
    from_uid = fromUid
    file_name = fileName
    is_dir = if (isDir) 1 else 0
    parent_id = parentId
    thumb = this@toFilePreviewModel.thumb
    thumb_big = thumbBig
    file_size = fileSize
    oss_fid = ossFid
}

internal fun FileItemDto.toTheaterFolderListItem(): TheaterFolderListItem = TheaterFolderListItem(
    fid = fid,
    fidOrg = fidOrg,
    fromUid = fromUid,
    fileName = fileName,
    isDir = isDir,
    parentId = parentId,
    thumb = thumb,
    thumbBig = thumbBig,
    fileSize = fileSize,
    ossFid = ossFid
)
