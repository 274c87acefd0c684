/*
 * Adapts two lower-level sources to the create-music-list store contract. Detail reads and saves
 * pass straight through to the runtime port, and refresh events come from the refresh gateway with
 * their payload dropped. The class keeps no state beyond these two dependencies, so any call order
 * the port needs applies unchanged to callers of this store.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.music.source.MusicListRefreshGateway
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListDetail
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class CreateMusicListStoreImpl @Inject constructor(
    private val createMusicListRuntimePort: CreateMusicListRuntimePort,
    private val musicListRefreshGateway: MusicListRefreshGateway,
) : CreateMusicListStore {
    // Each refresh signal is forwarded as a plain Unit event.
    override val refreshFlow: Flow<Unit> =
        musicListRefreshGateway.refreshSignal.map { }

    /**
     * Returns whatever the runtime port builds for this id; reverseSort is passed along untouched,
     * so ordering is decided there.
     */
    override suspend fun getMusicListDetail(id: String, reverseSort: Boolean): CreateMusicListDetail {
        return createMusicListRuntimePort.getMusicListDetail(id, reverseSort)
    }

    override suspend fun saveMusicList(
        musicListId: String,
        title: String,
        desc: String,
        coverUri: String,
        coverFid: String,
        customCover: Boolean,
        files: List<CreateMusicListFileItem>,
    ): String {
        // Every argument is forwarded by name, and the String the port returns goes back to the
        // caller as-is.
        return createMusicListRuntimePort.saveMusicList(
            musicListId = musicListId,
            title = title,
            desc = desc,
            coverUri = coverUri,
            coverFid = coverFid,
            customCover = customCover,
            files = files,
        )
    }
}
