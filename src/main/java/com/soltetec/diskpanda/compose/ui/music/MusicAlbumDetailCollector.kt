/*
 * Each Unit emitted into this collector makes the view model call getMusicAlbumDetail again.
 */
package com.soltetec.diskpanda.compose.ui.music

import kotlinx.coroutines.flow.FlowCollector

class MusicAlbumDetailCollector(private val viewModel: MusicAlbumDetailViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.getMusicAlbumDetail()
    }
}
