/*
 * Contract to save count snapshots and observe them as a flow that may emit null.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface AllMusicCountPlatformPort {
    suspend fun saveCounts(count: AllMusicCount)

    fun observeCounts(): Flow<AllMusicCount?>
}
