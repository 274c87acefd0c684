/*
 * Room entity that stores one HLS download: the source URLs of its playlist and its video, audio
 * and audioEac streams, plus per-stream local paths, sizes, speeds and percents that start empty
 * or zero.
 */
package com.soltetec.diskpanda.core.database.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room assign a new key on insert.
 */
@Entity
data class HlsDownload(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @NonNull val m3u8Url: String,
    @NonNull val m3u8LocalPath: String,
    @NonNull val downloadId: Long,
    @NonNull val videoUrl: String,
    @NonNull val audioUrl: String,
    @NonNull val audioEacUrl: String,

    var playbackM3u8LocalPath: String = "",

    var videoLocalPath: String = "",
    var audioLocalPath: String = "",
    var audioEacLocalPath: String = "",

    var videoSize: Long = 0,
    var audioSize: Long = 0,
    var audioEacSize: Long = 0,

    var videoSpeed: Float = 0f,
    var audioSpeed: Float = 0f,
    var audioEacSpeed: Float = 0f,

    var videoPercent: Float = 0f,
    var audioPercent: Float = 0f,
    var audioEacPercent: Float = 0f
)
