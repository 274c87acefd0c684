/*
 * Cached discovery source for music sections. The JSON key custom_cover maps to customCover, and
 * customCover and total default to an empty string and 0.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

import com.google.gson.annotations.SerializedName

internal data class HomeDiscoverySourceDto(
    val title: String,
    @SerializedName("custom_cover")
    val customCover: String = "",
    val total: Long = 0L
)
