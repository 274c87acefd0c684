/*
 * Holds a single pending media-picker result. publish overwrites any earlier unread value, and
 * consume returns that value once and clears the slot, so a second consume returns null until the
 * next publish.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import com.soltetec.diskpanda.feature.playlist.api.bridge.CreateMovieListMediaPickerResultStore
import javax.inject.Inject

class CreateMovieListMediaPickerResultStoreImpl @Inject constructor() : CreateMovieListMediaPickerResultStore {
    @Volatile
    private var pending: String? = null

    override fun publish(selectedMediaJson: String) {
        pending = selectedMediaJson
    }

    override fun consume(): String? {
        val value = pending
        pending = null
        return value
    }
}
