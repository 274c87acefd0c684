/*
 * Snapshot of the current track, emitted by MusicPlaySession.nowPlaying, returned by
 * updateCurrentInfo and passed to loadTrackMetadata.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class MusicPlayNowPlayingUpdate(
    val fid: String,
    val poster: String,
    val title: String,
    val artistName: String,
    val artistAvatar: String,
    val filename: String,
    val playingIndex: Int,
    val progress: Long,
    val hasPre: Boolean,
    val hasNext: Boolean,
    val showMatchInfo: Boolean
)
