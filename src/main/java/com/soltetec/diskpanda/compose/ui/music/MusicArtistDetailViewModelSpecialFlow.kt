/*
 * Wraps an upstream flow of untyped values so each downstream collector receives
 * MusicArtistDetailUiState values, with conversion delegated to a collector that also holds the
 * view model.
 */
package com.soltetec.diskpanda.compose.ui.music

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将上游数据流映射为 [MusicArtistDetailUiState] 的数据流。
 */
class MusicArtistDetailViewModelSpecialFlow(
    private val flow: Flow<Any?>,
    private val model: MusicArtistDetailViewModel
) : Flow<MusicArtistDetailUiState> {
    override suspend fun collect(collector: FlowCollector<MusicArtistDetailUiState>) {
        // Collection stays cold: nothing upstream runs until this collect is called.
        flow.collect(MusicArtistDetailViewModelSpecialCollector(collector, model))
    }
}
