/*
 * Store contract with the same three members as MusicFavoriteRuntimePort: favorites flow, refresh,
 * download.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicFavoriteStore {
    fun getFavoriteMusicFilesFlow(): Flow<List<MusicFavoriteFileItem>>
    suspend fun refreshFavorite()
    suspend fun downloadMusicFiles(files: List<MusicFavoriteFileItem>)
}
