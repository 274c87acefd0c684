/*
 * Holds a titled section whose list stays a raw Gson JsonArray.
 */
package com.soltetec.diskpanda.model

import com.google.gson.JsonArray

data class TheaterHomeData(
    val type: String,
    val data_type: String,
    val title: String,
    val list: JsonArray,
    val total: Int,
)
