/*
 * Plays the files cached for the music station. The whole list is read at once, with no paging.
 */
package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFilesCachePlatformPort
import com.soltetec.diskpanda.model.FilePreviewModel

import kotlinx.coroutines.flow.first

class MusicStationMusicListSource(
    private val musicStationFilesCachePlatformPort: MusicStationFilesCachePlatformPort,
) : MusicListSource() {
    override suspend fun loadFiles(): List<FilePreviewModel> {
        // first() reads the cache's current value only, so changes made after loading are not
        // picked up.
        return musicStationFilesCachePlatformPort.observeCachedFiles().first()
    }

    override suspend fun loadNextPageFiles(page: Int, pageSize: Int): List<FilePreviewModel> {
        return emptyList()
    }

    override suspend fun loadPrePageFiles(page: Int, pageSize: Int): List<FilePreviewModel> {
        return emptyList()
    }
}
