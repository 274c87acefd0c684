/*
 * Holds at most one cover-choice result, handed from the side that publishes it to the side that
 * consumes it.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverChooseResult
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverPickerResultStore
import javax.inject.Inject

internal class UpdateMusicListCoverPickerResultStoreImpl @Inject constructor() : UpdateMusicListCoverPickerResultStore {
    /**
     * Volatile makes a publish on one thread visible to consume on another.
     */
    @Volatile
    private var pending: UpdateMusicListCoverChooseResult? = null

    /**
     * A result is returned once, and later calls return null until the next publish.
     */
    override fun consume(): UpdateMusicListCoverChooseResult? {
        val result = pending
        pending = null
        return result
    }

    /**
     * Publishing again before consume replaces the earlier result.
     */
    override fun publish(result: UpdateMusicListCoverChooseResult) {
        pending = result
    }
}
