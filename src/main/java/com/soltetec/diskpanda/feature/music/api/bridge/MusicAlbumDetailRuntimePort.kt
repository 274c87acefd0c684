/*
 * Declares the same members as MusicAlbumDetailStore: three Flow getters for album state, file
 * count and the current fid, plus three suspend actions.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicAlbumDetailRuntimePort {
    fun getAlbumDetailFlow(albumId: Long): Flow<MusicAlbumDetailUiState>
    fun getMusicAlbumFilesCountByIdFlow(albumId: Long): Flow<Int>
    fun getNowPlayingFidFlow(): Flow<String?>

    /**
     * Suspend actions must be called from a coroutine or another suspend function.
     */
    suspend fun refreshDetail(albumId: Long)
    suspend fun toggleTop(albumId: Long, currentTop: Int)
    suspend fun downloadMusicFiles(albumId: Long, files: List<MusicAlbumDetailFileItem>)
}
