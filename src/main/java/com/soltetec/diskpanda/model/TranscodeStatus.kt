/*
 * Holds transcoding counters that all default to zero; only ffmpeg_status can be reassigned.
 */
package com.soltetec.diskpanda.model

data class TranscodeStatus(
    var ffmpeg_status: Int = 0,
    val queue_count: Int = 0,
    val notify_me_status: Int = 0,
    val vip_ranking: Int = 0
)
