/*
 * Turns play action states into a Boolean flow, wrapping each downstream collector so it emits
 * only the reverse flag.
 */
package com.soltetec.diskpanda.compose.ui.music

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MusicListDetailViewModelSpecialMap(
    private val upstream: Flow<PlayActionUiState>,
) : Flow<Boolean> {
  public override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(MusicListDetailViewModelSpecialMapCollector(collector))
  }
}
