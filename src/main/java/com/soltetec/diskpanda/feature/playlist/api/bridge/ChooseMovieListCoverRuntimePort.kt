package com.soltetec.diskpanda.feature.playlist.api.bridge

/**
 * Runtime access used by the cover chooser.
 */
interface ChooseMovieListCoverRuntimePort {

    /**
     * Downloads a poster to a local file path.
     */
    suspend fun downloadPosterToLocalPath(posterUrl: String): String?
}
