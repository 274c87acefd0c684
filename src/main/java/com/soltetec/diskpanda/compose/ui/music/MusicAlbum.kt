/*
 * Models one music album as decoded from JSON by Gson, with SerializedName mapping snake_case keys
 * such as artist_id onto camelCase fields, and as a Parcelable so it can pass between Android
 * components.
 */
package com.soltetec.diskpanda.compose.ui.music

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.room.Ignore
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so a missing JSON key leaves its default value (empty string, 0
 * or null), while an explicit JSON null can still reach the nullable fields.
 */
@Parcelize
data class MusicAlbum(
    val id: String = "",
    @SerializedName("artist_id") val artistId: String? = "",
    val title: String? = "",
    val cover: String? = "",
    val format: String? = "",
    val tags: String? = "",
    val style: String? = "",
    val release: String? = "",
    val desc: String? = "",
    @SerializedName("artist_names") val artistNames: String? = "",
    @SerializedName("artist_name") val artistName: String? = "",
    @SerializedName("artist_cover") val artistCover: String? = "",
    @SerializedName("song_count") val songCount: Int = 0,
    @SerializedName("imgs") val images: List<String>? = null,
    @Ignore val artists: List<MusicArtist>? = null,
    val top: Int = 0,
    @SerializedName("is_custom") val customCover: Int = 0
) : Parcelable
