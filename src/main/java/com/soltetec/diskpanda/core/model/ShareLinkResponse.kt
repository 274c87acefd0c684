/*
 * Wraps an optional list of SharedLink entries, which stays null when not supplied.
 */
package com.soltetec.diskpanda.core.model

data class ShareLinkResponse(
    val share_list : ArrayList<SharedLink>? = null,
)
