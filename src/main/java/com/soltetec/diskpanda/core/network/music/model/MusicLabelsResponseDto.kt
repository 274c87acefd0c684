/*
 * Maps ai_tags and maybe_tags to lists of raw Gson JsonObject values, left unparsed here, so
 * callers read each tag's fields themselves.
 */
package com.soltetec.diskpanda.core.network.music.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class MusicLabelsResponseDto(
    @SerializedName("ai_tags")
    val aiTags: List<JsonObject>? = null,
    @SerializedName("maybe_tags")
    val maybeTags: List<JsonObject>? = null
)
