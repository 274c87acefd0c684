/*
 * Wraps an optional share_list of SharedLink entries, which stays null when not given.
 */
package com.soltetec.diskpanda.model

data class ShareLinkResponse(
    val share_list: ArrayList<SharedLink>? = null
)
