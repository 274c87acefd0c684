/*
 * Exposes music list detail operations by forwarding each read and write unchanged to the injected
 * runtime port. The one exception is the refresh flow, which comes from the refresh gateway
 * instead. Observers return the port's flows as they are, and suspend methods return whatever the
 * port returns or throws. No state is held beyond the two injected collaborators, so any required
 * call order is set by the port.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.music.source.MusicListRefreshGateway
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailInfo
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailRemoteUpdate
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailStore
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailTopResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * 职责：把音乐列表详情的读写委托给运行时端口，并把刷新信号转换为 Unit 流。
 */
internal class MusicListDetailStoreImpl @Inject constructor(
    private val musicListDetailRuntimePort: MusicListDetailRuntimePort,
    private val musicListRefreshGateway: MusicListRefreshGateway
) : MusicListDetailStore {

    /**
     * Emits one Unit for each gateway signal, so collectors learn only that a refresh happened.
     */
    override val refreshFlow: Flow<Unit> = musicListRefreshGateway.refreshSignal
        .map { }

    override fun observeDetail(musicListId: Long): Flow<MusicListDetailInfo?> {
        return musicListDetailRuntimePort.observeDetail(musicListId)
    }

    override fun observeFileCount(musicListId: Long): Flow<Int> {
        return musicListDetailRuntimePort.observeFileCount(musicListId)
    }

    override fun observeNowPlayingFid(): Flow<String?> {
        return musicListDetailRuntimePort.observeNowPlayingFid()
    }

    /**
     * Mutating calls take the list id as a String while observers take a Long, so callers must
     * pass the matching form to each method.
     */
    override suspend fun removeMissingFiles(musicListId: String) {
        musicListDetailRuntimePort.removeMissingFiles(musicListId)
    }

    /**
     * Passes the list id in both its String and Long forms along with the current top value; the
     * port alone computes the returned result.
     */
    override suspend fun setTop(
        musicListId: String,
        musicListIdLong: Long,
        currentTop: Int
    ): MusicListDetailTopResult {
        return musicListDetailRuntimePort.setTop(musicListId, musicListIdLong, currentTop)
    }

    override suspend fun downloadFiles(
        musicListId: Long,
        files: List<MusicListDetailFileItem>
    ) {
        musicListDetailRuntimePort.downloadFiles(musicListId, files)
    }

    override suspend fun deleteMusicList(musicListId: String) {
        musicListDetailRuntimePort.deleteMusicList(musicListId)
    }

    override suspend fun refreshRemoteDetail(musicListId: String): MusicListDetailRemoteUpdate {
        return musicListDetailRuntimePort.refreshRemoteDetail(musicListId)
    }
}
