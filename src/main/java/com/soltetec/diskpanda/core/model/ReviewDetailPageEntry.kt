/*
 * Gson fills variables from the JSON key "Variables"; list holds ReviewEntry items, and both are
 * nullable.
 */
package com.soltetec.diskpanda.core.model

import com.google.gson.annotations.SerializedName

data class ReviewDetailPageEntry(
    @SerializedName("Variables")
    val variables: ReviewDetailVariablesEntry? = null,
    val list: List<ReviewEntry>? = null,
)
