/*
 * Groups three directory path strings returned by the host for a given fid.
 */
package com.bradetro.videoplayer

data class SubtitleDirectories(
    val localSubtitleDir: String,
    val downloadSubtitleDir: String,
    val wifiUploadDir: String,
)
