/*
 * Describes one discovery section: a title, an Int flag mapped from is_custom that defaults to 0,
 * and an optional custom_cover string.
 */
package com.soltetec.diskpanda.core.network.music.model

import com.google.gson.annotations.SerializedName

data class MusicDiscoverySectionDto(
    val title: String? = null,

    @SerializedName("is_custom")
    val isCustom: Int = 0,

    @SerializedName("custom_cover")
    val customCover: String? = null
)
