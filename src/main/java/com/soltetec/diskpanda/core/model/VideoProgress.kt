/*
 * Mutable parcelable playback state: position in seconds, season, episode, runtime, last time,
 * over flag and last played file id, all defaulting to zero or empty.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoProgress(
    var seconds: Int = 0,
    var season: Int = 0,
    var episode: Int = 0,

    var runtime: Int = 0,

    var last_time: Long = 0L,
    var over: Int = 0,

    var last_play_fid: String = ""
) : Parcelable
