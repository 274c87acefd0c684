/*
 * Builds three share-list paging streams from one Pager factory that differs only by the type code
 * and the share list handed to ShareFileListPageSource. Each call creates a new Pager, so each
 * returned flow loads on its own.
 */
package com.soltetec.diskpanda.core.data.filelist

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.soltetec.diskpanda.core.data.filelist.paging.ShareFileListPageSource
import com.soltetec.diskpanda.core.data.filelist.source.ShareFileListPresentationGateway
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class DefaultShareFileListRepository @Inject constructor(
    private val offlineFirstShareFileListRepository: OfflineFirstShareFileListRepository,
    private val presentationGateway: ShareFileListPresentationGateway,
) : ShareFileListRepository {

    /**
     * Each invalidation calls the factory again, which builds a new ShareFileListPageSource with
     * the same type and list. With PAGE_SIZE 15, prefetch is 7 after integer division and the
     * first load is 15 items.
     */
    private fun pager(
        forType: Int,
        myShares: List<FilePreviewModel>,
    ): Pager<Int, FilePreviewModel> =
        Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                prefetchDistance = PAGE_SIZE / 2,
                initialLoadSize = PAGE_SIZE,
            ),
            pagingSourceFactory = {
                ShareFileListPageSource(
                    type = forType,
                    myShares = myShares,
                    offlineFirstShareFileListRepository = offlineFirstShareFileListRepository,
                    presentationGateway = presentationGateway,
                )
            },
        )

    override fun getShareFileListPager() =
        pager(1, emptyList()).flow

    /**
     * Type 0 is the only variant given the caller's myShares; types 1 and 2 get an empty list.
     */
    override fun getAllShareFileListPager(myShares: List<FilePreviewModel>) =
        pager(0, myShares).flow

    override fun getMyShareFileListPager() =
        pager(2, emptyList()).flow

    private companion object {
        const val PAGE_SIZE = 15
    }
}
