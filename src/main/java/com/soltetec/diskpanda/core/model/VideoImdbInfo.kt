/*
 * Pairs a VideoBindInfo with an IMDBInfo, either of which may be null.
 */
package com.soltetec.diskpanda.core.model

data class VideoImdbInfo(
    val bind: VideoBindInfo? = null,
    val imdb_info: IMDBInfo? = null
)
