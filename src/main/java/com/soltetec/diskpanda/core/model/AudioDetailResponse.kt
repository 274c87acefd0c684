/*
 * Audio detail reply whose four parts each default to null when absent.
 */
package com.soltetec.diskpanda.core.model

data class AudioDetailResponse(
    val file_info: VideoDetailFileInfoEntry? = null,
    val info: AudioInfo? = null,
    val febbox_info: VideoDetailVideoInfo? = null,
    val music: MusicData? = null
)
