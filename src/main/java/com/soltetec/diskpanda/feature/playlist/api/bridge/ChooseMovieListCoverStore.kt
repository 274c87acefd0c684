/*
 * Store contract that downloads a poster URL and yields a nullable local path.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

interface ChooseMovieListCoverStore {

    suspend fun downloadPosterToLocalPath(posterUrl: String): String?

}
