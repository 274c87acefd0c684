/*
 * Holds one artist record that Gson fills from JSON, mapping the album_count and discogs_id keys,
 * and that Parcelize lets travel inside Android Parcels.
 */
package com.soltetec.diskpanda.compose.ui.music

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MusicArtist(
    val id: String,
    val name: String?,
    val cover: String?,
    @SerializedName("album_count") val albumCount: Int,
    @SerializedName("discogs_id") val discogsId: String?,
    val translations: String?,
    val top: Int
) : Parcelable
