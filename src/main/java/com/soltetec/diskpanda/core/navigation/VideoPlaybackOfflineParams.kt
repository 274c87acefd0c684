package com.soltetec.diskpanda.core.navigation

import android.content.Context

/**
 * What the player needs to open a downloaded video from local storage: the file, the share it
 * came from, whether it plays as a local file, and the IMDb id it is bound to, if any.
 */
data class VideoPlaybackOfflineParams(
    val context: Context,
    val fid: String,
    val fileName: String,
    val filePath: String,
    val ossFid: String?,
    val parentShareFid: String?,
    val parentFromUid: String?,
    val localFile: Boolean,
    val imdbId: String?,
)
