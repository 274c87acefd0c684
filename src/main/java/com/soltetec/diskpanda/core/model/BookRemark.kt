/*
 * One remark with its text, bookmark id, chapter, progress and time; every field has a default.
 */
package com.soltetec.diskpanda.core.model

data class BookRemark(
    val content: String? = null,
    val bookmark_id: String? = null,
    val chapter: Int = 0,
    val progress: Double = 0.0,
    val add_time: Long = 0L
)
