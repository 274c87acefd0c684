/*
 * Lets callers watch the cached preview list as a flow and store a new list through a suspending
 * call.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.Flow

/**
 * The music station's cached file list.
 */
interface MusicStationFilesCachePlatformPort {
    fun observeCachedFiles(): Flow<List<FilePreviewModel>>

    suspend fun saveFiles(files: List<FilePreviewModel>)
}
