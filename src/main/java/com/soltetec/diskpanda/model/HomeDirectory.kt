/*
 * Holds one home directory record; the file_name and add_time JSON keys map to camelCase
 * properties.
 */
package com.soltetec.diskpanda.model

import com.google.gson.annotations.SerializedName

data class HomeDirectory(
        val id: String,
        val uid: String,
        val fid: String,
        @SerializedName("file_name") val fileName: String,
        @SerializedName("add_time") val addTime: Long,
        val enable: Int
)
