/*
 * Holds an optional list of ShareFileUpdate entries and optional ignore_ids strings, both null
 * unless given.
 */
package com.soltetec.diskpanda.model

data class ShareFileUpdateResponse(
    val list: ArrayList<ShareFileUpdate>? = null,
    val ignore_ids: ArrayList<String>? = null
)
