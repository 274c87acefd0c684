/*
 * Wraps exactly one non-null Subtitle in the srt_info field.
 */
package com.bradetro.videoplayer.model

data class TranslateSubtitleResponse (
    val srt_info: Subtitle
)
