/*
 * Runtime contract for a file's more menu: observeMenu streams menu state for a fid within a
 * musicListId, and each suspend action changes one fid's download, favorite, list or ignore
 * status.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicFileMoreRuntimePort {

    fun observeMenu(fid: String, musicListId: String): Flow<MusicFileMoreMenuState>

    suspend fun startDownload(fid: String)

    suspend fun addToFavorite(fid: String)

    suspend fun removeFromFavorite(fid: String)

    suspend fun removeFromDevice(fid: String)

    suspend fun removeFromMusicList(fid: String, musicListId: String)

    suspend fun ignoreInMusic(fid: String)

}
