/*
 * Holds one album's media counts, thumbnail strings and text, mapped from snake_case JSON keys by
 * Gson.
 */
package com.soltetec.diskpanda.compose.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Album(
    val id: Long,
    val uid: String,
    val name: String,
    val fid: String,
    @SerializedName(value = "image_count")
    val imageCount: Long,
    @SerializedName(value = "video_count")
    val videoCount: Long,
    val thumb: String,
    @SerializedName(value = "thumb_small")
    val thumbSmall: String,
    @SerializedName(value = "thumb_big")
    val thumbBig: String,
    val remark: String,
    val uploadingDesc: String?,
) : Parcelable
