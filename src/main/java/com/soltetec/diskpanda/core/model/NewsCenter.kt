/*
 * Holds one news entry; Gson fills updateTime from the JSON key update_time, and updateTimeFormat
 * from its own field name.
 */
package com.soltetec.diskpanda.core.model

import com.google.gson.annotations.SerializedName

data class NewsCenter(
    val id: Long,
    val title: String,
    @SerializedName("update_time")
    val updateTime: Long,
    val updateTimeFormat: String
)
