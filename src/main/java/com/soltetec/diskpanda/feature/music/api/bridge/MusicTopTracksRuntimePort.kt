/*
 * Exposes flows of files, a cover string and refresh signals, plus suspend calls to refresh and
 * download files.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicTopTracksRuntimePort {
    val filesFlow: Flow<List<MusicTopTracksFileItem>>
    val coverFlow: Flow<String>
    val refreshFlow: Flow<Unit>
    suspend fun refresh()
    suspend fun downloadFiles(files: List<MusicTopTracksFileItem>)
}
