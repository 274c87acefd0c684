/*
 * Plays one recommendation group taken from a single snapshot of the cache. The group is the one
 * whose anchor file has the same fid as the given file. There is no paging in either direction.
 */
package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.feature.music.api.bridge.MusicRecommendDataCachePlatformPort
import com.soltetec.diskpanda.model.FilePreviewModel

import kotlinx.coroutines.flow.first

class MusicRecommendListSource(
    private val musicRecommendDataCachePlatformPort: MusicRecommendDataCachePlatformPort,
    private val file: FilePreviewModel
) : MusicListSource() {
    override suspend fun loadFiles(): List<FilePreviewModel> {
        // first() takes only the current cached value, so later cache updates do not change this
        // list.
        val currentCacheFiles = musicRecommendDataCachePlatformPort.observeRecommendData().first()

        val currentRecommendData = currentCacheFiles.firstOrNull { it.file.fid == file.fid }
        return if (currentRecommendData != null) {
            val list = listOf(currentRecommendData.file)
            // Recommended files come first and the anchor comes last. For example, recommendFiles
            // [A, B] and anchor X give [A, B, X].
            currentRecommendData.recommendFiles + list
        } else {
            // When no group matches the fid, the list is empty.
            emptyList()
        }
    }


    override suspend fun loadNextPageFiles(page: Int, pageSize: Int): List<FilePreviewModel> {
        return emptyList()
    }

    override suspend fun loadPrePageFiles(page: Int, pageSize: Int): List<FilePreviewModel> {
        return emptyList()
    }
}
