/*
 * Value type pairing a cover string with a count, compared field by field.
 */
package com.soltetec.diskpanda.core.data.theater.model

data class FavoriteMovieCollectDetailHeader(
    val cover: String,
    val count: Int
)
