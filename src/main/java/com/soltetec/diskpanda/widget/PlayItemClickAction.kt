/*
 * Handles a tap on a recent-file row: the loaded track toggles between play and pause, and any
 * other file is played along with the recent list as read at tap time.
 */
package com.soltetec.diskpanda.widget

import androidx.compose.runtime.State
import com.soltetec.diskpanda.feature.music.api.model.MusicWidgetPlaybackState
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.widget.repository.MusicPlayWidgetRepository

internal data class PlayItemClickAction(
    private val filePreviewModel: FilePreviewModel?,
    private val item: FilePreviewModel,
    private val repository: MusicPlayWidgetRepository,
    private val playbackState: State<MusicWidgetPlaybackState>,
    private val recentFiles: State<List<FilePreviewModel>>
) {
    operator fun invoke() {
        // Two null fids compare equal, so such an item takes the toggle path.
        if (filePreviewModel?.fid == item.fid) {
            if (playbackState.value.isPlaying)
                repository.pause()
            else
                repository.play()
        } else {
            repository.playFile(item, recentFiles.value)
        }
    }
}
