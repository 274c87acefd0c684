/*
 * Holds one music file's download response as parsed by Gson, where each SerializedName maps a
 * snake_case JSON key onto a camelCase property. Text fields are nullable, while the ids, size and
 * runtime are non-null numbers, so a missing key there leaves zero.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.google.gson.annotations.SerializedName

data class MusicDownloadUrl(
    @SerializedName("download_url")
    val downloadUrl: String?,
    val path: String?,
    //文件id
    val fid: Long,
    //文件名
    @SerializedName("file_name")
    val fileName: String?,
    @SerializedName("parent_id")
    val parentId: Long,
    //文件大小
    @SerializedName("file_size")
    val fileSize: Long,
    //运行长度
    val runtime: Int,
    @SerializedName("share_fid")
    val shareFid: Long,
    //发出者id
    @SerializedName("from_uid")
    val fromUid: Long,

    @SerializedName("artist_name")
    val artistName: String?,

    @SerializedName("artist_cover")
    val artistCover: String?,

    @SerializedName("artist_id")
    val artistId: Long,

    val thumb: String?
)
