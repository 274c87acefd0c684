/*
 * Describes a music playlist that Gson reads from JSON, with SerializedName mapping snake_case
 * keys. Each property has a default, so a missing key gives an empty string, zero or null. Room's
 * Ignore keeps files and lastPlayFile out of any Room table built from this class.
 */
package com.soltetec.diskpanda.compose.ui.music

import android.os.Parcelable
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code for every constructor property, so FilePreviewModel must
 * also be parcelable.
 */
@Parcelize
data class MusicList(
    val id: String = "",
    val name: String? = "",
    val desc: String? = "",
    val cover: String? = "",
    val username: String? = "",
    val avatar: String? = "",
    @SerializedName("music_count")
    val musicCount: Int = 0,
    @Ignore
    @SerializedName("file_list")
    val files: List<FilePreviewModel>? = null,
    @Ignore
    @SerializedName("last_play_file")
    val lastPlayFile: FilePreviewModel? = null,
    @SerializedName("imgs")
    val images: MutableList<String> ?= null,
    @SerializedName("custom_cover")
    val customCover: Int = 0,
    val top: Int = 0,
): Parcelable
