/*
 * Holds everything an audio list page gets from one load: list metadata, owner details, edit
 * permission, playback position fields and tracks.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class AudioListLoadResult(
    val title: String,
    val desc: String,
    val poster: String,
    val nickname: String,
    val avatar: String,
    val trackCountLabel: String,
    val canEdit: Boolean,
    val currentTrackId: String,
    val progressMs: Long,
    val durationMs: Long,
    val tracks: List<AudioListTrackItem>,
)
