/*
 * Holds one SubtitleInfoEntry, which must be supplied since it has no default.
 */
package com.soltetec.diskpanda.core.model

data class UploadSubtitleResponse(
    val subtitle_info: SubtitleInfoEntry,
)
