/*
 * Turns each emitted list of per-file match results into UI state on the view model. While the
 * list is shorter than the file list it publishes Loading with the total, the done count and the
 * file at that index. Once the sizes are equal it publishes Success with only the non-null
 * matches.
 */
package com.soltetec.diskpanda.compose.ui.music.match

import com.soltetec.diskpanda.db.entity.MusicFileEntity
import kotlinx.coroutines.flow.FlowCollector

class MatchMusicInfoCollector(private val viewModel: MatchMusicInfoViewModel, private val musicFileEntityList: List<MusicFileEntity>) :
    FlowCollector<List<MatchMusicData?>> {
    override suspend fun emit(value: List<MatchMusicData?>) {
        val count = value.count()
        if (count == musicFileEntityList.count()) {
            val list = value.filterNotNull()
            // Sizes match but nothing matched: the EmptyMatch event is sent first, and Success is
            // still set with an empty list.
            if (list.isEmpty()) {
                viewModel.channel.send(MatchMusicInfoEvent.EmptyMatch)
            }
            viewModel._uiState.value = MatchMusicInfoUiState.Success(list, 0)
        } else {
            // Not every file is matched yet: show progress with the next file
            viewModel._uiState.value = MatchMusicInfoUiState.Loading(
                musicFileEntityList.count(),
                count,
                musicFileEntityList.getOrNull(count) ?: MusicFileEntity()
            )
        }
    }
}
