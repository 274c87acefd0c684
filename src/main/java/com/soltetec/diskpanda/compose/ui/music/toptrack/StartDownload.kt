/*
 * Casts the action to StartDownload and passes its files to the offline repository, marked
 * OfflineMusicFrom.All.
 */
package com.soltetec.diskpanda.compose.ui.music.toptrack

import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicFrom

internal suspend fun MusicTopTracksViewModel.startDownload(action: MusicTopTracksAction) {
    offlineMusicRepository.downloadMusicFiles(
        (action as MusicTopTracksAction.StartDownload).files,
        OfflineMusicFrom.All
    )
}
