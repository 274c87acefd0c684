/*
 * Handles a true playlist-change signal by reconciling the view model's music files with the
 * connection's list. An empty model list adopts the connection's list, and a matching list is sent
 * to play. A different list either plays directly or raises a dialog.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import androidx.lifecycle.viewModelScope

import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.service.music.NOTHING_PLAYING

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PlaylistChangeCollector(
    private val model: MusicPlayViewModel,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            if (model.musicFiles is MusicFiles.Empty) {
                model.musicFiles = model.connection.nowMusicFiles.value!!
            } else if (!model.connection.nowMusicFiles.value!!.checkSameList(model.musicFiles)) {
                // With nothing playing, the model's list replaces the current one without asking.
                if (model.connection.nowPlaying.value == NOTHING_PLAYING)
                    model.viewModelScope.launch {
                        model.connection.sendCommendToPlay(
                            model.musicFiles
                        )
                    }
                else {
                    // The dialog gets at most the first nine entries of the connection's list, in
                    // rows of three.
                    model._showDifferentDialog.value =
                        SwitchMusicFromState.Show(
                            model.connection.nowPlaying.value!!,
                            model.connection.musicList.take(9).chunked(3)
                        )
                }
            } else {
                model.viewModelScope.launch {
                    model.connection.sendCommendToPlay(model.musicFiles)
                }
            }
        }
    }
}
