/*
 * Converts the repository's paged artist rows into UI artist items by wrapping each row's raw JSON
 * in a payload and letting the browse UI port build the item.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.music.repository.MusicArtistListRepository
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListStore
import com.soltetec.diskpanda.feature.music.api.bridge.MusicBrowseUiPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicJsonPagePayload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class MusicArtistListStoreImpl @Inject constructor(
    private val musicArtistListRepository: MusicArtistListRepository,
    private val musicBrowseUiPort: MusicBrowseUiPort,
) : MusicArtistListStore {
    /**
     * The type string goes to the repository unchanged.
     */
    override fun getArtistPager(type: String): Flow<PagingData<MusicArtistListItem>> {
        // The outer Flow map handles each PagingData emission, while PagingData.map converts every
        // row as its page loads.
        return musicArtistListRepository.getArtistPager(type).map { data ->
            data.map { item ->
                musicBrowseUiPort.mapArtist(MusicJsonPagePayload(item.rawJson))
            }
        }
    }
}
