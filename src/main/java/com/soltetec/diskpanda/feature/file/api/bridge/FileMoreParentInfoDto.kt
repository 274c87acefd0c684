/*
 * Holds a resolved file item with its parent's share fid, source uid, share flag and read-only
 * flag, plus show-in-folder location fields that have defaults.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

data class FileMoreParentInfoDto(
    val shareFid: String,
    val fromUid: String,
    val isShare: Boolean,
    val parentReadOnly: Boolean,
    val resolvedFileItem: FileItemDto,
    val showInFolderParentId: String = "0",
    val showInFolderShareFid: String = "",
    val showInFolderFromUid: String = "",
)
