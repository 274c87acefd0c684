/*
 * Presents a PlayActionUiState flow as a Boolean flow of reverse flags, collecting upstream
 * through ReverseMapCollector.
 */
package com.soltetec.diskpanda.compose.ui.music

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReverseMapFlow(private val flow: Flow<PlayActionUiState>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ReverseMapCollector(collector))
    }
}
