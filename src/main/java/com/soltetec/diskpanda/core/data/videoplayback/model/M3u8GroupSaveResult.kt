package com.soltetec.diskpanda.core.data.videoplayback.model

/**
 * Server answer to saving the chosen transcode (m3u8) group: code 0 means saved, msg is the text to
 * show.
 */
data class M3u8GroupSaveResult(
    val code: Int,
    val msg: String,
)
