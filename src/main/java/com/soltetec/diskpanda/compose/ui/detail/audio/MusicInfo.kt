/*
 * Carries one track's metadata as plain strings; Parcelize makes it passable through Android
 * bundles, and Gson fills it from JSON.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MusicInfo(
    val title: String,
    val cover: String,
    val artist: String,
    val album: String,
    val composer: String,
    val lyricist: String,
    val genre: String,
    @SerializedName("release_date")
    val releaseDate: String,
    val disc: String,
    val track: String,
    val fid: String = ""
): Parcelable
