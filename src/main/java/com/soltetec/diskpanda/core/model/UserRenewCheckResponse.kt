/*
 * Renewal check result; SerializedName fixes package_id's Gson key, and all three fields default
 * to null.
 */
package com.soltetec.diskpanda.core.model

import com.google.gson.annotations.SerializedName

data class UserRenewCheckResponse(
    val type: String? = null,
    @SerializedName("package_id")
    val package_id: String? = null,
    val token: String? = null,
)
