package com.soltetec.diskpanda.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// fixme 有可能一些字段是不存在的，不需要解析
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
    @SerializedName("file_list")
    val files: MutableList<FilePreviewModel>? = null,
    @SerializedName("last_play_file")
    val lastPlayFile: FilePreviewModel? =null,
    @SerializedName("imgs")
    val images: MutableList<String>? = null,
    @SerializedName("custom_cover")
    val customCover: Int = 0,
    val top: Int = 0,
) : Parcelable
