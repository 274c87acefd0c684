/*
 * Declares the same four members with the same signatures as MusicNewAddHiResRuntimePort, so one
 * class can implement both.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicNewAddHiResStore {
    suspend fun refreshData(serviceType: String)
    suspend fun downloadMusicFiles(files: List<MusicNewAddHiResFileItem>)
    fun getMusicFilesFlow(serviceType: String): Flow<List<MusicNewAddHiResFileItem>>
    fun getCoverFlow(serviceType: String): Flow<String>
}
