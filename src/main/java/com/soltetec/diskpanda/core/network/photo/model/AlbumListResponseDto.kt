/*
 * Holds a response's album list, which stays null rather than empty when not set.
 */
package com.soltetec.diskpanda.core.network.photo.model

import com.soltetec.diskpanda.model.Album

data class AlbumListResponseDto(
    val album_list: List<Album>? = null
)
