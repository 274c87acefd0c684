/*
 * Declares three Flow getters that callers collect for album state, file count and current fid,
 * and three suspend actions.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicAlbumDetailStore {
    fun getAlbumDetailFlow(albumId: Long): Flow<MusicAlbumDetailUiState>
    fun getMusicAlbumFilesCountByIdFlow(albumId: Long): Flow<Int>
    /**
     * This flow takes no albumId and may emit null.
     */
    fun getNowPlayingFidFlow(): Flow<String?>

    suspend fun refreshDetail(albumId: Long)
    suspend fun toggleTop(albumId: Long, currentTop: Int)
    suspend fun downloadMusicFiles(albumId: Long, files: List<MusicAlbumDetailFileItem>)
}
