/*
 * Data-class key: two instances are equal only when id and episode both match.
 */
package com.soltetec.diskpanda.compose.util

data class EpisodeSharedElementKey(
    val id: String,
    val episode: Int
)
