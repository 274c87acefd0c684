/*
 * Exposes top-track files, refresh events and a nullable cover string as flows, plus suspend calls
 * to refresh and to download chosen files.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

interface MusicTopTracksStore {
    val filesFlow: kotlinx.coroutines.flow.Flow<List<MusicTopTracksFileItem>?>
    val refreshFlow: kotlinx.coroutines.flow.Flow<Unit>
    val coverFlow: kotlinx.coroutines.flow.Flow<String?>

    suspend fun refresh()

    suspend fun downloadFiles(files: List<MusicTopTracksFileItem>)
}
