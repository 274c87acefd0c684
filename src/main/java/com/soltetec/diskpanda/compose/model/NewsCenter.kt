/*
 * Holds one news item, and Gson fills updateTime from the JSON key update_time.
 */
package com.soltetec.diskpanda.compose.model

import com.google.gson.annotations.SerializedName

data class NewsCenter(val id: Long, val title: String, @SerializedName("update_time") val updateTime: Long, val updateTimeFormat: String)
