package com.soltetec.diskpanda.core.model

/**
 * Missing counts read as zero.
 */
data class ReviewPostReviewEntry(
    val support: Int = 0,
    val support_status: Int = 0,
)
