/*
 * Holds a list of MusicAlbum search results; the list stays null unless set.
 */
package com.soltetec.diskpanda.core.network.music.model

import com.soltetec.diskpanda.model.MusicAlbum

data class MusicAlbumSearchListResponseDto(
    val list: List<MusicAlbum>? = null
)
