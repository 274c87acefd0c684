/*
 * Streams music station UI state by joining the view model's state flow with the stored station
 * files, which pass through withStore, mapFiles and asResult, and emitting every combined state to
 * this collector.
 */
package com.soltetec.diskpanda.compose.ui.music.station

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.soltetec.diskpanda.compose.util.DataStoreUtils
import com.soltetec.diskpanda.compose.util.asResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<MusicStationUiState>.collectMusicStationUi(viewModel: MusicStationViewModel, store: DataStore<Preferences>) {
    val state = viewModel._uiState
    val filesFlow = DataStoreUtils.getMusicStationFiles(store)
        .withStore(store)
        .mapFiles()
    // combine recalculates the state whenever either flow emits, once both have produced a first
    // value.
    val combined = state.combine(filesFlow.asResult(), ::combineUiState)
    emitAll(combined)
}
