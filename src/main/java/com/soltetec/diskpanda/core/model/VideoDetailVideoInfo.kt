/*
 * Holds video stream properties. Numeric fields default to 0 and text fields default to null when
 * not supplied.
 */
package com.soltetec.diskpanda.core.model

data class VideoDetailVideoInfo(
    val hdr: Int = 0,
    val bit10: Int = 0,
    val bitrate: String? = null,
    val codec_name: String? = null,
    val quality: String? = null,
    val fps: Int = 0,
    val width: Int = 0,
    val height: Int = 0,
    val runtime: Int = 0
)
