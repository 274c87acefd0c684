/*
 * Exposes the station's file list, refresh, cover and title as flows, with suspending calls to
 * refresh and download files.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicStationRuntimePort {
    /**
     * Collectors can receive null as well as a list.
     */
    val filesFlow: Flow<List<MusicStationFileItem>?>

    val refreshFlow: Flow<Int>

    val coverFlow: Flow<String?>

    fun observeStationTitle(): Flow<String>

    suspend fun refresh()

    suspend fun downloadFiles(files: List<MusicStationFileItem>)
}
