package com.soltetec.diskpanda.model

import com.google.gson.annotations.SerializedName

/**
 * Ids and sizes are non-null Long, so a missing JSON number becomes zero under Gson rather than
 * null; text fields stay nullable.
 */
data class MusicDownloadUrl(
    @SerializedName("download_url")
    val downloadUrl: String?,
    val path: String?,
    val fid: Long,
    @SerializedName("file_name")
    val fileName: String?,
    @SerializedName("parent_id")
    val parentId: Long,
    @SerializedName("file_size")
    val fileSize: Long,
    val runtime: Int,
    @SerializedName("share_fid")
    val shareFid: Long,
    @SerializedName("from_uid")
    val fromUid: Long,
    @SerializedName("artist_name")
    val artistName: String?,
    @SerializedName("artist_cover")
    val artistCover: String?,
    @SerializedName("artist_id")
    val artistId: Long,
    val thumb: String?,
)
