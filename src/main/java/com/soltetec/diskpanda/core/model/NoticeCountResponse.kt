/*
 * Holds notice counts by category, each an Int that defaults to zero.
 */
package com.soltetec.diskpanda.core.model

data class NoticeCountResponse(
    val user_activity_count: Int = 0,
    val share_activity_count: Int = 0,
    val type_at: Int = 0,
    val type_files: Int = 0,
    val type_likes: Int = 0,
    val type_replies: Int = 0
)
