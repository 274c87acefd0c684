/*
 * Holds at most one cover-picker result for hand-off between screens. publish replaces any unread
 * result, and consume returns it once and clears it, so a second consume yields null.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListCoverPickerResultStore
import com.soltetec.diskpanda.feature.playlist.api.navigation.MovieListCoverPickedResult
import javax.inject.Inject

class MovieListCoverPickerResultStoreImpl @Inject constructor() : MovieListCoverPickerResultStore {
    @Volatile
    private var pending: MovieListCoverPickedResult? = null

    override fun publish(result: MovieListCoverPickedResult) {
        pending = result
    }

    override fun consume(): MovieListCoverPickedResult? {
        val result = pending
        pending = null
        return result
    }
}
