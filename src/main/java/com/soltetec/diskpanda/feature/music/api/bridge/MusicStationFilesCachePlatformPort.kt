package com.soltetec.diskpanda.feature.music.api.bridge

import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.Flow

/**
 * Element type is left open as Flow<*>, so collectors must cast emitted values themselves.
 */
interface MusicStationFilesCachePlatformPort {
    fun observeCachedFiles(): Flow<List<FilePreviewModel>>

    suspend fun saveFiles(files: List<FilePreviewModel>)
}
