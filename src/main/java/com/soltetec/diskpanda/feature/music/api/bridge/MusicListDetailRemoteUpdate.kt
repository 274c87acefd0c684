/*
 * Result of a remote detail refresh: the music count and last-played file, which may be null.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class MusicListDetailRemoteUpdate(
    val musicCount: Int,
    val lastPlayFilename: String,
    val lastPlayFid: String,
    val lastPlayFile: MusicListDetailFileItem?
)
