/*
 * Holds one album search hit, reduced to its cover string.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class UpdateMusicListCoverAlbumItem(
    val cover: String
)
