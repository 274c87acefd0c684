/*
 * Store contract with the same members as MusicFileMoreRuntimePort: a menu state flow keyed by fid
 * and musicListId, plus suspend actions that each act on one fid.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicFileMoreStore {

    fun observeMenu(fid: String, musicListId: String): Flow<MusicFileMoreMenuState>

    suspend fun startDownload(fid: String)

    suspend fun addToFavorite(fid: String)

    suspend fun removeFromFavorite(fid: String)

    suspend fun removeFromDevice(fid: String)

    suspend fun removeFromMusicList(fid: String, musicListId: String)

    suspend fun ignoreInMusic(fid: String)

}
