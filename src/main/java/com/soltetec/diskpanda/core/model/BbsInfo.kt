package com.soltetec.diskpanda.core.model

/**
 * The user's forum account, stored as JSON with the user's data: every key of the forum's answer,
 * all optional so a partial answer still parses.
 */
data class BbsInfo(
    val add_time: Long? = null,
    val auth: String? = null,
    val authkey: String? = null,
    val author: String? = null,
    val avatar: String? = null,
    val bbs_uid: String? = null,
    val formhash: String? = null,
    val id: String? = null,
    val uid: String? = null,
)
