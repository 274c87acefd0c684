/*
 * Pairs a required type string with an optional fid and an optional SharedLink, both null by
 * default.
 */
package com.soltetec.diskpanda.model

data class ShareMediaResponse(
    val type: String,
    val fid: String? = null,
    val link: SharedLink? = null
)
