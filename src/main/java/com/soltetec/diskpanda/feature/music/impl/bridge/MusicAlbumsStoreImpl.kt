/*
 * Turns the repository's paged album records into list items. Each PagingData emission is mapped
 * item by item: the record's raw JSON is wrapped in a payload, and the browse UI port builds the
 * list item from it.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.music.repository.MusicAlbumsRepository
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumsStore
import com.soltetec.diskpanda.feature.music.api.bridge.MusicBrowseUiPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicJsonPagePayload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * 说明：封装音乐专辑列表相关操作实现。
 */

class MusicAlbumsStoreImpl @Inject constructor(
    private val musicAlbumsRepository: MusicAlbumsRepository,
    private val musicBrowseUiPort: MusicBrowseUiPort,
) : MusicAlbumsStore {

    /** 专辑分页流：每条原始 JSON 交给 MusicBrowseUiPort 映射为列表项。 */
    override val albumPager: Flow<PagingData<MusicAlbumListItem>> get() {
        // The getter builds a new mapped flow on every read, so each access produces a separate
        // chain over the repository pager.
        return musicAlbumsRepository.albumPager.map { pagingData ->
            pagingData.map { item ->
                musicBrowseUiPort.mapAlbum(MusicJsonPagePayload(item.rawJson))
            }
        }
    }
}
