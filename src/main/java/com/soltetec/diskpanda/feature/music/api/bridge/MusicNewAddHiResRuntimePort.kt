/*
 * Suspending calls refresh data for a service type or download files, while flows keyed by
 * serviceType stream file lists and a cover string.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicNewAddHiResRuntimePort {
    suspend fun refreshData(serviceType: String)
    suspend fun downloadMusicFiles(files: List<MusicNewAddHiResFileItem>)
    fun getMusicFilesFlow(serviceType: String): Flow<List<MusicNewAddHiResFileItem>>
    fun getCoverFlow(serviceType: String): Flow<String>
}
