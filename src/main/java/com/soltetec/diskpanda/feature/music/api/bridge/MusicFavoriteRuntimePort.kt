/*
 * Runtime contract: observe favorites as a list flow, refresh them, and download chosen files.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicFavoriteRuntimePort {
    fun getFavoriteMusicFilesFlow(): Flow<List<MusicFavoriteFileItem>>
    suspend fun refreshFavorite()
    suspend fun downloadMusicFiles(files: List<MusicFavoriteFileItem>)
}
