/*
 * Declares a Flow and two suspend calls for music tag details.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicTagDetailRuntimePort {
    /**
     * The fid comes as a nullable String, not a Long.
     */
    fun observeNowPlayingFid(): Flow<String?>
    suspend fun downloadMusicFiles(files: List<MusicTagDetailFileItem>)
    suspend fun loadMusicTagFiles(tagName: String, refresh: Boolean): List<MusicTagDetailFileItem>
}
