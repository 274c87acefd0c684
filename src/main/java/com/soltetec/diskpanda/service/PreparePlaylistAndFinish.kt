package com.soltetec.diskpanda.service

import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.model.MusicFiles
import z5.g0_2

internal fun MusicService.preparePlaylistAndFinish(
    list: List<g0_2>,
    currItem: g0_2?,
    play: Boolean,
    musicFiles: MusicFiles,
    replace: Boolean
) {
    preparePlaylist(
        list,
        currItem,
        play,
        musicFiles.startPos,
        musicFiles.file.file_name.isVideoFile(),
        replace,
        musicFiles.shuffleMode
    )
    // Cleared only after preparePlaylist returns, so the loading flag covers the whole
    // preparation.
    _loading.value = false
}
