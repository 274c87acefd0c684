/*
 * Declares the detail operations for one music list: suspend calls that refresh, prune missing
 * files, download, delete or change the top value, and flows observing file count, detail and the
 * now-playing fid.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicListDetailRuntimePort {
    suspend fun refreshRemoteDetail(musicListId: String): MusicListDetailRemoteUpdate
    suspend fun removeMissingFiles(musicListId: String)
    suspend fun downloadFiles(musicListId: Long, files: List<MusicListDetailFileItem>)
    suspend fun deleteMusicList(musicListId: String)
    /**
     * Takes the list id as both String and Long and reports the outcome as a
     * MusicListDetailTopResult.
     */
    suspend fun setTop(musicListId: String, musicListIdLong: Long, currentTop: Int): MusicListDetailTopResult
    fun observeFileCount(musicListId: Long): Flow<Int>
    fun observeDetail(musicListId: Long): Flow<MusicListDetailInfo?>
    fun observeNowPlayingFid(): Flow<String?>
}
