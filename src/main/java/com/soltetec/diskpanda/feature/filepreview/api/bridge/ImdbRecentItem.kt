/*
 * One entry in the recent-bindings list; each field defaults, so none is null.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

data class ImdbRecentItem(
    val imdbId: String = "",
    val poster: String = "",
    val title: String = "",
)
