/*
 * Turns the repository's stream of completed offline tracks into a stream of OfflineTracksFileItem
 * values for the music API layer. Each emission is mapped element by element, so list order and
 * size are kept.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.music.repository.OfflineTracksRepository
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineTracksFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineTracksStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class OfflineTracksStoreImpl @Inject constructor(
    private val offlineTracksRepository: OfflineTracksRepository
) : OfflineTracksStore {
    /**
     * This is a getter, so each read calls observeCompletedTracks again and yields a new Flow
     * rather than a shared one.
     */
    override val completedOfflineMusicFilesFlow: Flow<List<OfflineTracksFileItem>>
        get() = offlineTracksRepository.observeCompletedTracks().map { list ->
            list.map {
                // Fourteen positional arguments must line up with OfflineTracksFileItem's
                // parameter order, because only names in this call show which field goes where.
                OfflineTracksFileItem(
                    it.fid, it.fileName, it.title, it.thumb, it.artist, it.album,
                    it.downloadStatus, it.error, it.playing, it.uid, it.parentId,
                    it.ossFid, it.fileSize, it.path
                )
            }
        }
}
