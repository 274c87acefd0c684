/*
 * Forwards the list to preparePlaylist with the start position, shuffle mode and a video flag from
 * the file name, then clears loading.
 */
package com.soltetec.diskpanda.service

import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.model.MusicFiles
import androidx.media3.common.MediaItem

internal fun MusicService.preparePlaylistAndFinish(
    list: List<MediaItem>,
    currItem: MediaItem?,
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
    // The flag drops only after preparePlaylist returns.
    _loading.value = false
}
