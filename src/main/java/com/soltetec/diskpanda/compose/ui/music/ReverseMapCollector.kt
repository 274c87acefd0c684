/*
 * Wraps a Boolean collector so it receives only each PlayActionUiState's reverse flag.
 */
package com.soltetec.diskpanda.compose.ui.music

import kotlinx.coroutines.flow.FlowCollector

class ReverseMapCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<PlayActionUiState> {
    override suspend fun emit(value: PlayActionUiState) {
        collector.emit(value.reverse)
    }
}
