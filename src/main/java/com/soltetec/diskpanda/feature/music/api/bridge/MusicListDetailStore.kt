/*
 * Exposes the same observe and suspend operations as the runtime port, with String or Long list
 * ids per call, and adds refreshFlow.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicListDetailStore {
    fun observeFileCount(musicListId: Long): Flow<Int>
    fun observeDetail(musicListId: Long): Flow<MusicListDetailInfo?>
    fun observeNowPlayingFid(): Flow<String?>
    suspend fun refreshRemoteDetail(musicListId: String): MusicListDetailRemoteUpdate
    suspend fun removeMissingFiles(musicListId: String)
    suspend fun downloadFiles(musicListId: Long, files: List<MusicListDetailFileItem>)
    suspend fun deleteMusicList(musicListId: String)
    suspend fun setTop(musicListId: String, musicListIdLong: Long, currentTop: Int): MusicListDetailTopResult
    /**
     * Emits Unit values that carry no data, so each emission is only a signal for collectors to
     * act on.
     */
    val refreshFlow: Flow<Unit>
}
