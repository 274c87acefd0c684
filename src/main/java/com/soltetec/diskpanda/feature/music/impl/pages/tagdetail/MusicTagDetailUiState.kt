/*
 * Bundles a tag's name, image, play action state, files and artists into one immutable value.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailFileItem

/**
 * Being a data class, one field changes via copy(); only the files sit inside a Result, the
 * artists are a plain list.
 */
data class MusicTagDetailUiState(
    val name: String,
    val img: String,
    val playActionUiState: PlayActionUiState,
    val fileResult: Result<List<MusicTagDetailFileItem>>,
    val artistList: List<MusicArtistListItem>,
)
