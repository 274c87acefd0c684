/*
 * Pairs a required, non-null type string with an optional fid and an optional SharedLink.
 */
package com.soltetec.diskpanda.core.model

data class ShareMediaResponse(
    val type: String,
    val fid: String? = null,
    val link: SharedLink? = null,
)
