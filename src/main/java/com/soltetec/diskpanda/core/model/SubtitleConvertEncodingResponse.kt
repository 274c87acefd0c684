/*
 * Carries two nullable strings, srt_content and srt_name, both defaulting to null.
 */
package com.soltetec.diskpanda.core.model

data class SubtitleConvertEncodingResponse(
    val srt_content: String? = null,
    val srt_name: String? = null
)
