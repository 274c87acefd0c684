/*
 * Passes a picked cover result from publish to a later consume, which may return null.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

import com.soltetec.diskpanda.feature.playlist.api.navigation.MovieListCoverPickedResult

interface MovieListCoverPickerResultStore {

    fun publish(result: MovieListCoverPickedResult)

    fun consume(): MovieListCoverPickedResult?
}
