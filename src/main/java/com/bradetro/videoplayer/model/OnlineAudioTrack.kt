/*
 * Holds metadata for one audio track. Every field has a default, so an instance can be built
 * empty. Only trackId can be reassigned after construction.
 */
package com.bradetro.videoplayer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineAudioTrack(
    val add_time: Long = 0,
    val file_size: Long = 0,
    val map: Int = 0,
    val org: Int = 0,
    val lang: String? = null,
    val format: String? = null,
    val bitrate: String? = null,
    val frequency: String? = null,
    val channel: String? = null,
    val sample_rate: String? = null,
    val channel_layout: String? = null,
    val download_url: String? = null,
    val m3u8_url: String? = null,
    val quality: String? = null,
    var trackId: String? = null,
    val name: String? = null,
) : Parcelable
