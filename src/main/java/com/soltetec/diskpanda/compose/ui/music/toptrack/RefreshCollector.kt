/*
 * Forwards each value of a Unit flow to the view model's refresh(), so every collected signal
 * reloads the top tracks.
 */
package com.soltetec.diskpanda.compose.ui.music.toptrack

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshCollector(private val model: MusicTopTracksViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        model.refresh()
    }
}
