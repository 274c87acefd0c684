package com.soltetec.diskpanda.compose.ui.music.play

import com.soltetec.diskpanda.utils.TimeUtils

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DurationCollector(
    private val model: MusicPlayViewModel,
) : FlowCollector<Long?> {
    override suspend fun emit(value: Long?) {
        // Zero clears the text. The value is taken as seconds, so 90 becomes 90000 ms before
        // formatting. A null value also clears the text.
        if (value != null && value != 0L) {
            model._uiState.update {
                it.copy(playState = it.playState.copy(
                    progressText = TimeUtils.stringForTime(value * 1000)
                ))
            }
        } else {
            model._uiState.update {
                it.copy(playState = it.playState.copy(progressText = ""))
            }
        }
    }
}
