/*
 * Reloads the music list detail, passing true, each time the collected flow emits.
 */
package com.soltetec.diskpanda.compose.ui.music

import kotlinx.coroutines.flow.FlowCollector

private class MusicListDetailViewModelCollector(
    private val viewModel: MusicListDetailViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.getMusicListDetail(true)
    }
}
