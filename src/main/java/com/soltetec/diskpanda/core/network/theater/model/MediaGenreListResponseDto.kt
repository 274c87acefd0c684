/*
 * Genre names arrive as plain strings under cat_list and are exposed as catList.
 */
package com.soltetec.diskpanda.core.network.theater.model

import com.google.gson.annotations.SerializedName

data class MediaGenreListResponseDto(
    @SerializedName("cat_list") val catList: List<String>? = null,
)
