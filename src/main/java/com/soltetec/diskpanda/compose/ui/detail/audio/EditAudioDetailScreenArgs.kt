package com.soltetec.diskpanda.compose.ui.detail.audio

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments for the edit audio detail screen.
 */
@Parcelize
data class EditAudioDetailScreenArgs(
    val fid: String,
    val cover: String,
    val title: String,
    val artist: String,
    val albumName: String,
    val soundsCape: String,
) : Parcelable
