/*
 * Turns the repository's paged stream of music records for one type into paged UI file items. Each
 * record's raw JSON is wrapped in a payload and handed to the browse UI port, which builds the
 * item.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.music.repository.MusicFileListRepository
import com.soltetec.diskpanda.feature.music.api.bridge.MusicBrowseUiPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileListFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileListStore
import com.soltetec.diskpanda.feature.music.api.bridge.MusicJsonPagePayload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class MusicFileListStoreImpl @Inject constructor(
    private val musicFileListRepository: MusicFileListRepository,
    private val musicBrowseUiPort: MusicBrowseUiPort,
) : MusicFileListStore {
    override fun getMusicFilesFlow(type: String): Flow<PagingData<MusicFileListFileItem>> {
        // The outer map runs on each PagingData the flow emits. The inner paging map converts its
        // items one by one as pages load, so no list is built here.
        return musicFileListRepository.getMusicFilesPager(type).map { pagingData ->
            pagingData.map { item ->
                musicBrowseUiPort.mapFileListItem(MusicJsonPagePayload(item.rawJson))
            }
        }
    }
}
