/*
 * Builds three Paging flows of FilePreviewModel that differ only in the integer and list passed to
 * ShareFileListPageSource. All three read through the one injected
 * OfflineFirstShareFileListRepository. Each call makes a new Pager, so collecting the results of
 * two calls drives two separate pagers.
 */
package com.soltetec.diskpanda.compose.data.repository.share

import androidx.paging.Pager

import com.soltetec.diskpanda.compose.data.repository.file.OfflineFirstShareFileListRepository
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.ShareFileListPageSource
import com.soltetec.diskpanda.model.FilePreviewModel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultShareFileListRepository @Inject constructor(
    private val offlineFirstShareFileListRepository: OfflineFirstShareFileListRepository
) : ShareFileListRepository {

    /**
     * The factory lambda builds a new source on every call, because Paging asks for a fresh
     * PagingSource each time the previous one is invalidated.
     */
    override fun getShareFileListPager() = Pager(
        config = getDefaultPagingConfig(15),
        pagingSourceFactory = {
            ShareFileListPageSource(1, emptyList(), offlineFirstShareFileListRepository)
        }
    ).flow

    override fun getMyShareFileListPager() = Pager(
        config = getDefaultPagingConfig(15),
        pagingSourceFactory = {
            ShareFileListPageSource(2, emptyList(), offlineFirstShareFileListRepository)
        }
    ).flow

    /**
     * The lambda captures myShares, so every source rebuilt after an invalidation receives this
     * same list.
     */
    override fun getAllShareFileListPager(myShares: List<FilePreviewModel>) = Pager(
        config = getDefaultPagingConfig(15),
        pagingSourceFactory = {
            ShareFileListPageSource(0, myShares, offlineFirstShareFileListRepository)
        }
    ).flow
}
