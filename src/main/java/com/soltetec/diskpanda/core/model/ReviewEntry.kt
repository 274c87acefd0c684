package com.soltetec.diskpanda.core.model

/**
 * One review or reply as the forum returns it; absent strings stay null and absent counts read as
 * zero.
 */
data class ReviewEntry(
    val avatar: String? = null,
    val author: String? = null,
    val add_time: Long = 0,
    val message: String? = null,
    val subject: String? = null,
    val tid: String? = null,
    val pid: String? = null,
    val authorid: String? = null,
    val username: String? = null,
    val replies: Int = 0,
    val recommends: Int = 0,
    val status: Int = 0,
    val postreview: ReviewPostReviewEntry? = null,
    val title: String? = null,
    val fid: String? = null,
    val content: String? = null,
    val support: Int = 0,
    val position: Int = 0,
    val page: Int = 0,
    val dateline: Long = 0,
    val quote: String? = null,
    val comment: String? = null,
    val comment_id: String? = null,
    val isLike: Boolean = false,
)
