/*
 * Wraps an optional ReviewItem list, null when built without arguments.
 */
package com.soltetec.diskpanda.model

data class ReviewResponse(
    val list: List<ReviewItem>? = null
)
