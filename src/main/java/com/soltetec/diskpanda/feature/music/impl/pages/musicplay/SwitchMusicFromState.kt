/*
 * Either hides the switch-music confirm content or shows it with the current item and the queue
 * items grouped into lists.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayQueuePreviewItem

sealed interface SwitchMusicFromState {
    data object Hide : SwitchMusicFromState

    data class Show(
        val current: MusicPlayQueuePreviewItem,
        val files: List<List<MusicPlayQueuePreviewItem>>
    ) : SwitchMusicFromState
}
