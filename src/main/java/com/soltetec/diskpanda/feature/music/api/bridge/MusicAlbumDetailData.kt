/*
 * Holds one album's detail as a serializable value: metadata, counts, image links, artists and
 * file entries, all encoded and decoded through kotlinx.serialization.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless every field is present in the input.
 */
@Serializable
data class MusicAlbumDetailData(
    val id: String,
    val cover: String,
    val title: String,
    val desc: String,
    val release: String,
    val songCount: Int,
    val top: Int,
    val custom: Boolean,
    val images: List<String>,
    val artistList: List<MusicArtistListItem>,
    val totalArtist: Int,
    val files: List<MusicAlbumDetailFileItem>,
)
