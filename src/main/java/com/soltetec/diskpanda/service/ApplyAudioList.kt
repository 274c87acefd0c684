/*
 * Replaces the service's online playlist with the parsed music files and clears their download
 * URLs and paging flags. When a position is given, it makes that track current and requests its
 * play URL.
 */
package com.soltetec.diskpanda.service

import com.soltetec.diskpanda.core.model.MusicFile
import com.soltetec.diskpanda.platform.VlcMusicTrackState

internal fun applyAudioList(
    parsed: List<MusicFile>,
    service: MusicPlayService,
    pos: Int,
    startPlay: Boolean,
) {
    parsed.forEach { it.download_url = "" }
    service.hasLast = false
    service.hasMore = false
    service.fileItems.clear()
    service.fileItems.addAll(parsed)
    // A pos of -1 only swaps the list; any other pos must be a valid index into parsed.
    if (pos != -1) {
        service.currIndex = pos
        val musicFile = parsed[pos]
        VlcMusicTrackState.setCurrentMusic(musicFile)
        service.getPlayUrl(
            musicFile.oss_fid,
            service.shareFid,
            service.fromUid,
            null,
            musicFile.id,
            shouldStartPlaying = startPlay
        )
    }
}
