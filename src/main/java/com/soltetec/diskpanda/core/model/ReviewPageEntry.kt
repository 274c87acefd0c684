package com.soltetec.diskpanda.core.model

/**
 * One page of forum reviews; count comes as text and a missing totalPage reads as zero.
 */
data class ReviewPageEntry(
    val list: List<ReviewEntry>? = null,
    val count: String? = null,
    val totalPage: Int = 0,
)
