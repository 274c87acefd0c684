/*
 * Carries a file's parent fid, parent uid and read-only value; both parent ids may be null, and
 * the type supports kotlinx and Java serialization.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

import kotlinx.serialization.Serializable

@Serializable
data class FileAndParentInfoBridgeDto(
    val parentFid: String?,
    val parentUid: String?,
    val parentReadOnly: Int,
) : java.io.Serializable
