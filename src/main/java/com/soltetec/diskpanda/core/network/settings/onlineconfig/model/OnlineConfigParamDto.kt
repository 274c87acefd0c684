/*
 * Gson model for one online config entry; every field is nullable and defaults to null when its
 * key is missing.
 */
package com.soltetec.diskpanda.core.network.settings.onlineconfig.model

import com.google.gson.annotations.SerializedName

data class OnlineConfigParamDto(
    @SerializedName("param_name")
    val paramName: String? = null,
    @SerializedName("param_value")
    val paramValue: String? = null,
    @SerializedName("remark")
    val remark: String? = null,
)
