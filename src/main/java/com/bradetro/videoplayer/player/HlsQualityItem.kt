package com.bradetro.videoplayer.player

/**
 * One selectable playback quality. url may be an HLS master or variant playlist; cacheFid is the
 * fid whose cached copy backs this quality, when there is one; sourceKey, when set, ties the
 * variants of one master together.
 */
data class HlsQualityItem(
    val quality: String?,
    val url: String?,
    val isHls: Boolean,
    val isLocalFile: Boolean,
    val isOriginal: Boolean,
    val cacheFid: String?,
    val sourceKey: String? = null,
)
