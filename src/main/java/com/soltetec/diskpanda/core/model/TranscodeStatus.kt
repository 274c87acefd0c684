/*
 * Transcode queue state: every field defaults to zero, and only ffmpeg_status is mutable.
 */
package com.soltetec.diskpanda.core.model

data class TranscodeStatus(
    var ffmpeg_status: Int = 0,
    val queue_count: Int = 0,
    val notify_me_status: Int = 0,
    val vip_ranking: Int = 0,
)
