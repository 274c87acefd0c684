package com.soltetec.diskpanda.compose.ui.music

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the reverse flag of each play action state downstream.
 */
public class MusicListDetailViewModelSpecialMapCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<PlayActionUiState> {
  /**
   * Emits exactly one Boolean per state, in order, with no deduplication of repeated values.
   */
  public override suspend fun emit(value: PlayActionUiState) {
    collector.emit(value.reverse)
  }
}
