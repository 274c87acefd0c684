/*
 * Provides the playlist media picker with a paged stream of media items for a folder id, reusing
 * the media paging source and reshaping its items into ChooseMediaListItem. Each pager call builds
 * its own Pager, and every loaded page is mapped before it reaches the collector.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryFilesDataSource
import com.soltetec.diskpanda.core.ui.getDefaultPagingConfig
import com.soltetec.diskpanda.feature.media.impl.bridge.paging.MediaListByFidPagingSource
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMediaListItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistChooseMediaPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class PlaylistChooseMediaPortImpl @Inject constructor(
    private val homeDirectoryFilesDataSource: HomeDirectoryFilesDataSource
) : PlaylistChooseMediaPort {
    /**
     * The stream is only as large as pageSize and the default paging config allow per load.
     */
    override fun getHomeMediaListPager(
        fid: String,
        pageSize: Int
    ): Flow<PagingData<ChooseMediaListItem>> {
        val pager = Pager(
            config = getDefaultPagingConfig(pageSize),
            // Pages are numbered from 1
            initialKey = 1,
            pagingSourceFactory = {
                MediaListByFidPagingSource(
                    fid,
                    homeDirectoryFilesDataSource
                )
            }
        )
        // The outer map runs per PagingData emission and the inner map runs per item, copying only
        // five fields.
        return pager.flow.map { pageData ->
            pageData.map { item ->
                ChooseMediaListItem(
                    item.imdb_id,
                    item.poster,
                    item.durationFormat,
                    item.rating,
                    item.type
                )
            }
        }
    }
}
