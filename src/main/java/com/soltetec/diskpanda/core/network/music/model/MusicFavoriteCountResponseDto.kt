/*
 * Maps the JSON key collect_count to an Int count that defaults to 0.
 */
package com.soltetec.diskpanda.core.network.music.model

import com.google.gson.annotations.SerializedName

data class MusicFavoriteCountResponseDto(
    @SerializedName("collect_count")
    val collectCount: Int = 0
)
