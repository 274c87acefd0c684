/*
 * Gson-mapped record for one music home section; its list stays an unparsed JsonArray.
 */
package com.soltetec.diskpanda.model

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

data class MusicHomeData(
    val type: String,
    val title: String,
    val total: Int,
    @SerializedName("data_type")
    val dataType: String,
    val list: JsonArray,
)
