/*
 * Holds an optional list of ShareFileUpdate entries and an optional list of string ids, both null
 * unless given.
 */
package com.soltetec.diskpanda.core.model

data class ShareFileUpdateResponse(
    val list: ArrayList<ShareFileUpdate>? = null,
    val ignore_ids: ArrayList<String>? = null,
)
