/*
 * Declares the same members as the runtime port, so an implementation can satisfy that port by
 * delegating each one.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicStationStore {
    val filesFlow: Flow<List<MusicStationFileItem>?>
    val refreshFlow: Flow<Int>
    val coverFlow: Flow<String?>

    suspend fun refresh()
    suspend fun downloadFiles(files: List<MusicStationFileItem>)

    fun observeStationTitle(): Flow<String>
}
