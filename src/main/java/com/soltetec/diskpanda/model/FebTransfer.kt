/*
 * Holds one transfer record decoded by Gson. SerializedName maps its snake_case JSON keys onto
 * camelCase properties.
 */
package com.soltetec.diskpanda.model

import com.google.gson.annotations.SerializedName

data class FebTransfer(
    val id: String,
    val fids: List<String>,
    @SerializedName("add_time") val addTime: Long,
    @SerializedName("file_list") val fileList: List<FilePreviewModel>,
    @SerializedName("file_count") val fileCount: Int,
    @SerializedName("total_size") val totalSize: Long,
    @SerializedName("save_count") val saveCount: Int,
)
