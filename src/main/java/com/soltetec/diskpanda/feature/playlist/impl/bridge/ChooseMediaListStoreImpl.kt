/*
 * Implements the chooser's media list store by forwarding paging requests to an injected playlist
 * port.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMediaListItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMediaListStore
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistChooseMediaPort
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Holds no state of its own, so the injected port supplies all paging data.
 */
internal class ChooseMediaListStoreImpl @Inject constructor(
    private val playlistChooseMediaPort: PlaylistChooseMediaPort,
) : ChooseMediaListStore {

    /**
     * fid and pageSize are passed on unchecked, so any validation and all paging behavior belong
     * to the port.
     */
    override fun getMediaListPager(
        fid: String,
        pageSize: Int,
    ): Flow<PagingData<ChooseMediaListItem>> {
        // Pure delegation to the home media pager.
        return playlistChooseMediaPort.getHomeMediaListPager(fid, pageSize)
    }
}
