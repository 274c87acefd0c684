/*
 * Gathers track details, the playback snapshot, the media queue with a playing index, two panel
 * visibility flags and a Result-wrapped list of similar files into one screen state, so a single
 * value describes the whole page.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayMediaItem

internal data class MusicPlayUiState(
    val fid: String,
    val poster: String,
    val title: String,
    val artistName: String,
    val artistAvatar: String,
    val filename: String,
    val playState: MusicPlayState,
    val mediaList: List<MusicPlayMediaItem>,
    val playingIndex: Int,
    val showMatchInfo: Boolean,
    val showSearchLyric: Boolean,
    val similarList: Result<List<MusicPlayFileItem>>,
)
