/*
 * Implements the album detail store by passing each call, with its arguments unchanged, to the
 * injected runtime port and returning the port's flows as they are. It keeps no state, so caching,
 * ordering and error handling are left to the port.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * 说明：封装音乐专辑详情相关操作实现。
 */

/**
 * 说明：音乐专辑详情 Store 的实现，所有调用均转发给 MusicAlbumDetailRuntimePort。
 */
class MusicAlbumDetailStoreImpl @Inject constructor(
    private val musicAlbumDetailRuntimePort: MusicAlbumDetailRuntimePort,
) : MusicAlbumDetailStore {

    /**
     * The return type is inferred from the port's getAlbumDetailFlow, so it changes whenever that
     * method's return type changes.
     */
    override fun getAlbumDetailFlow(albumId: Long) =
        musicAlbumDetailRuntimePort.getAlbumDetailFlow(albumId)

    override fun getNowPlayingFidFlow(): Flow<String?> {
        return musicAlbumDetailRuntimePort.getNowPlayingFidFlow()
    }

    override fun getMusicAlbumFilesCountByIdFlow(albumId: Long): Flow<Int> {
        return musicAlbumDetailRuntimePort.getMusicAlbumFilesCountByIdFlow(albumId)
    }

    override suspend fun refreshDetail(albumId: Long) {
        musicAlbumDetailRuntimePort.refreshDetail(albumId)
    }

    /**
     * currentTop is forwarded as received; the port decides how it is used.
     */
    override suspend fun toggleTop(albumId: Long, currentTop: Int) {
        musicAlbumDetailRuntimePort.toggleTop(albumId, currentTop)
    }

    override suspend fun downloadMusicFiles(
        albumId: Long,
        files: List<MusicAlbumDetailFileItem>,
    ) {
        musicAlbumDetailRuntimePort.downloadMusicFiles(albumId, files)
    }
}
