package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * All flows are untyped Flow<*>; callers cast emissions to the expected payload.
 */
interface MusicStationRuntimePort {
    fun getFilesFlow(): Flow<*>

    fun getRefreshFlow(): Flow<*>

    fun getCoverFlow(): Flow<*>

    fun observeStationTitle(): Flow<*>

    suspend fun refresh()

    /**
     * Suspends until the download request is handed off.
     */
    suspend fun downloadFiles(files: List<MusicStationFileItem>)
}
