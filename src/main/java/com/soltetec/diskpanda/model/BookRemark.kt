/*
 * Holds one bookmark's content, chapter, progress and add time; fields default to null or zero.
 */
package com.soltetec.diskpanda.model

data class BookRemark(
    val content: String? = null,
    val bookmark_id: String? = null,
    val chapter: Int = 0,
    val progress: Double = 0.0,
    val add_time: Long = 0,
)
