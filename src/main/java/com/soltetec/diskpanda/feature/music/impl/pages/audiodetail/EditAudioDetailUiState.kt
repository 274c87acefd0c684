/*
 * Holds one immutable snapshot of editable tag fields, all plain strings, plus optional lookup
 * extras.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

import com.soltetec.diskpanda.feature.music.api.bridge.MusicInfo

/**
 * Only the last three fields have defaults: an empty list and two nulls, so a new instance needs
 * just the ten strings.
 */
data class EditAudioDetailUiState(
    val cover: String,
    val title: String,
    val artist: String,
    val albumName: String,
    val composer: String,
    val lyricist: String,
    val date: String,
    val disc: String,
    val genre: String,
    val track: String,
    val similarMusicList: List<MusicInfo> = emptyList(),
    val popSearchData: PopSearchData? = null,
    val chooseCover: MusicInfo? = null,
)
