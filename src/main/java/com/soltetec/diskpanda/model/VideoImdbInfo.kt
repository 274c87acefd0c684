/*
 * Combines an optional VideoBindInfo with an optional IMDBInfo, and both default to null.
 */
package com.soltetec.diskpanda.model

data class VideoImdbInfo(
    val bind: VideoBindInfo? = null,
    val imdb_info: IMDBInfo? = null,
)
