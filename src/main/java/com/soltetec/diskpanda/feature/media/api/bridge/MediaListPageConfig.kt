package com.soltetec.diskpanda.feature.media.api.bridge

/**
 * Which media list a page shows: the home movies list ("-8"), the home TV shows list ("-9") or a
 * theater folder by its fid, with the title shown above it.
 */
data class MediaListPageConfig(
    val fid: String,
    val title: String,
) {
    /** Only the TV shows list loads TV shows; the movies list and folders load movies. */
    val isMovie: Boolean
        get() = fid != "-9"
}
