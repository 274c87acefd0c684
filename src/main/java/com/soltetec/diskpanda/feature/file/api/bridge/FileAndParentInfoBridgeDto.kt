/*
 * Serializable bundle of a file and its parent share folder. Either file may be null. The avatars,
 * user and comment counts and notice fall back to empty or zero when absent.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.model.ShareFileMemberDto
import kotlinx.serialization.Serializable

@Serializable
data class FileAndParentInfoBridgeDto(
    val parentShareFileInfo: FileItemDto?,
    val currFileInfo: FileItemDto?,
    val avatars: List<ShareFileMemberDto> = emptyList(),
    val totalUser: Int = 0,
    val commentNum: Int = 0,
    val fileNotice: String = ""
)
