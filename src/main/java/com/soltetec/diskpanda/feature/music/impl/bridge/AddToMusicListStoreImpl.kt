/*
 * Implements the add-to-music-list store by delegating the favorite and custom-list writes and the
 * favorite count to MusicListRepository. It also exposes the repository's paged music lists as
 * AddToMusicListItem. Each paged DTO's raw JSON is parsed through MusicBrowseUiPort.mapMusicList
 * before missing fields are filled with empty values.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.music.repository.MusicListRepository
import com.soltetec.diskpanda.feature.music.api.bridge.AddToMusicListItem
import com.soltetec.diskpanda.feature.music.api.bridge.AddToMusicListStore
import com.soltetec.diskpanda.feature.music.api.bridge.MusicBrowseUiPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicJsonPagePayload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * [AddToMusicListStore] 实现：加入「我喜欢的音乐」、加入自定义歌单及歌单分页列表；
 * 内部委托 [MusicListRepository]。
 */
class AddToMusicListStoreImpl @Inject constructor(
    private val musicListRepository: MusicListRepository,
    private val musicBrowseUiPort: MusicBrowseUiPort
) : AddToMusicListStore {

    /**
     * Each read of this property wraps pagerFlow in a new mapped flow, so the mapping runs lazily
     * per page as Paging emits.
     */
    override val musicListPagerFlow: Flow<PagingData<AddToMusicListItem>>
        get() = musicListRepository.pagerFlow.map { pagingData ->
            pagingData.map { musicListDto ->
                val musicList = musicBrowseUiPort.mapMusicList(
                    MusicJsonPagePayload(rawJson = musicListDto.rawJson)
                )
                // Arguments are positional in constructor order. A null name or cover becomes "",
                // and null images become an empty list. The id and musicCount pass through
                // unchanged.
                AddToMusicListItem(
                    musicList.id,
                    musicList.name ?: "",
                    musicList.cover ?: "",
                    musicList.musicCount,
                    musicList.images ?: emptyList(),
                )
            }
        }

    override suspend fun addToFavorite(fids: List<String>, dirFid: String) {
        musicListRepository.addToFavorite(fids, dirFid)
    }

    override suspend fun addToMusicList(fids: List<String>, musicListId: String, dirFid: String) {
        musicListRepository.addToMusicList(fids, musicListId, dirFid)
    }

    /**
     * The count is read straight from the repository each call, with no caching here.
     */
    override suspend fun getFavoriteMusicCount(): Int {
        return musicListRepository.getFavoriteCount()
    }

}
