/*
 * Gson wrapper whose nullable data list holds the returned config entries.
 */
package com.soltetec.diskpanda.core.network.settings.onlineconfig.model

import com.google.gson.annotations.SerializedName

data class OnlineConfigResponseDto(
    @SerializedName("data")
    val data: List<OnlineConfigParamDto>? = null,
)
