package com.soltetec.diskpanda.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 专辑信息
 */
@Parcelize
data class Album(
    val id: Long,
    val uid: String,
    val name: String,
    val fid: String,
    @SerializedName("image_count") val imageCount: Long,
    @SerializedName("video_count") val videoCount: Long,
    val thumb: String,
    @SerializedName("thumb_small") val thumbSmall: String,
    @SerializedName("thumb_big") val thumbBig: String,
    val remark: String,
    val uploadingDesc: String?,
) : Parcelable
