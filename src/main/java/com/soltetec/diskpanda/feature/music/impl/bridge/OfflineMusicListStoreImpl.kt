/*
 * Turns the repository's stream of completed offline music lists into a stream of
 * MusicListListItem values for the music API layer. Each emitted list is mapped element by
 * element, so order and size carry over unchanged.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.music.repository.OfflineMusicListRepository
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListListItem
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicListStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class OfflineMusicListStoreImpl @Inject constructor(
    private val offlineMusicListRepository: OfflineMusicListRepository
) : OfflineMusicListStore {
    /**
     * This is a getter, so each read calls observeCompletedMusicLists again and returns a new Flow
     * rather than a shared one.
     */
    override val completedOfflineMusicListsFlow: Flow<List<MusicListListItem>>
        get() = offlineMusicListRepository.observeCompletedMusicLists().map { list ->
            list.map {
                // Arguments are positional, so their order must match the MusicListListItem
                // constructor's parameter order.
                MusicListListItem(
                    it.id, it.name, it.desc, it.cover, it.username, it.avatar,
                    it.musicCount, it.images, it.customCover, it.top
                )
            }
        }
}
