/*
 * Turns a flow of nullable album relations into a flow of detail UI states; each collection
 * subscribes to the source and maps every value through MusicAlbumMapCollector.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumRelationInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MusicAlbumDetailMapFlow(
    private val source: Flow<MusicAlbumRelationInfo?>,
    private val viewModel: MusicAlbumDetailViewModel
) : Flow<MusicAlbumDetailUiState> {
    override suspend fun collect(collector: FlowCollector<MusicAlbumDetailUiState>) {
        source.collect(MusicAlbumMapCollector(collector, viewModel))
    }
}
