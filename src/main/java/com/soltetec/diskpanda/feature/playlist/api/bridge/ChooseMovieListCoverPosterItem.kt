/*
 * Holds one poster string, which may be null, for the cover chooser.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

data class ChooseMovieListCoverPosterItem(
    val poster: String?
)
