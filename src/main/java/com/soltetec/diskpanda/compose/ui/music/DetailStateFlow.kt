/*
 * Wraps a flow of nullable list records so that each collection runs a fresh DetailStateCollector,
 * mapping every record to a detail UI state as it arrives.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.db.entity.music.list.MusicListRelationInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DetailStateFlow(
    private val source: Flow<MusicListRelationInfo?>,
    private val viewModel: MusicListDetailViewModel
) : Flow<MusicListDetailUiState> {

    override suspend fun collect(collector: FlowCollector<MusicListDetailUiState>) {
        source.collect(DetailStateCollector(collector, viewModel))
    }
}
