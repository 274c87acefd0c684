/*
 * Wraps a single BbsMessage, which Gson reads from the JSON key "Message" and leaves null when
 * absent.
 */
package com.soltetec.diskpanda.core.model

import com.google.gson.annotations.SerializedName

data class BbsResponse(
    @SerializedName("Message")
    val message: BbsMessage? = null
)
