/*
 * Gson maps a transfer record from JSON, with SerializedName binding snake_case keys such as
 * add_time to these properties.
 */
package com.soltetec.diskpanda.compose.model

import com.google.gson.annotations.SerializedName
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Counts and total size are read as stored, not derived from the lists.
 */
data class FebTransfer(
    val id: String,
    val fids: List<String>,
    @SerializedName("add_time")
    val addTime: Long,
    @SerializedName("file_list")
    val fileList: List<FilePreviewModel>,
    @SerializedName("file_count")
    val fileCount: Int,
    @SerializedName("total_size")
    val totalSize: Long,
    @SerializedName("save_count")
    val saveCount: Int
)
