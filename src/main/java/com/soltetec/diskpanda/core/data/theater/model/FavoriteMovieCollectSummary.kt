/*
 * Holds a cover string and a count, the same fields as the detail header.
 */
package com.soltetec.diskpanda.core.data.theater.model

data class FavoriteMovieCollectSummary(
    val cover: String,
    val count: Int
)
