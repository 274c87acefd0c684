/*
 * Nests the post list and thread counters, with a page count that defaults to 0.
 */
package com.soltetec.diskpanda.core.model

data class ReviewDetailVariablesEntry(
    val postlist: List<ReviewEntry>? = null,
    val thread: ReviewDetailThreadEntry? = null,
    val totalPage: Int = 0,
)
