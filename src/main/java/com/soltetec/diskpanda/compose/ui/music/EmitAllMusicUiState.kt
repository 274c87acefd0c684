/*
 * Streams the screen state with library counts merged in from DataStore. Whenever the view model's
 * state or the stored counts change, a copy with the latest counts is forwarded. The first value
 * arrives only after both sources have emitted once.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.soltetec.diskpanda.compose.util.DataStoreUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.combine

suspend fun AllMusicViewModel.emitAllMusicUiState(
    collector: FlowCollector<AllMusicUiState>,
    dataStore: DataStore<Preferences>
){
    collector.emitAll(combine(_uiState,DataStoreUtils.getAllMusicCount(dataStore),::combineUiState))
}
