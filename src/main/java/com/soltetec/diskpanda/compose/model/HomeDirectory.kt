/*
 * Describes one home directory entry for Gson. The JSON keys file_name and add_time map onto
 * fileName and addTime.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable
import com.google.gson.annotations.SerializedName

@Immutable
data class HomeDirectory(
    val id: String,
    val uid: String,
    val fid: String,
    @SerializedName("file_name")
    val fileName: String,
    @SerializedName("add_time")
    val addTime: Long,
    val enable: Int
)
