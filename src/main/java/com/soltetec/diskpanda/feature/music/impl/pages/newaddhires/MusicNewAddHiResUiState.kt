/*
 * Holds one immutable snapshot of the new-added or hi-res music page: the file list wrapped in a
 * Result, the artists taken from it, play-bar settings, the page type and a cover string.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.newaddhires

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResArtistItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResType

data class MusicNewAddHiResUiState(
    val filesResult: Result<List<MusicNewAddHiResFileItem>>,
    val artistList: List<MusicNewAddHiResArtistItem>,
    val topActionData: PlayActionUiState,
    val type: MusicNewAddHiResType,
    val cover: String,
)
