/*
 * Selects an offline file without suspending, requests its play URL and then replaces offlineFiles
 * with downloadFiles, returning the addAll result.
 */
package com.soltetec.diskpanda.service

import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.platform.VlcMusicTrackState

internal fun playOfflineFilesAgain(
    index: Int,
    service: MusicPlayService,
    downloadFiles: ArrayList<DownloadFile>,
    startPlay: Boolean,
): Boolean {
    // With index -1, the existing currIndex is kept and must still fall inside downloadFiles.
    if (index != -1) {
        service.currIndex = index
        VlcMusicTrackState.setCurrentOffline(downloadFiles[service.currIndex])
    }
    service.getPlayUrl(
        downloadFile = downloadFiles[service.currIndex],
        shouldStartPlaying = startPlay
    )
    service.offlineFiles.clear()
    return service.offlineFiles.addAll(downloadFiles)
}
