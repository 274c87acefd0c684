package com.soltetec.diskpanda.core.data.filelist

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.filelist.paging.FileListPageSource
import com.soltetec.diskpanda.core.data.filelist.paging.FileListWithHeaderItemsPageSource
import com.soltetec.diskpanda.core.data.filelist.source.FileListRefreshGateway
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * File list repository that rebuilds its paging streams whenever the
 * [FileListRefreshGateway] emits a refresh signal.
 */
class DefaultFileListRepository @Inject constructor(
    /**
     * Source of the file list pages handed to the paging sources.
     */
    private val offlineFirstFileListRepository: OfflineFirstFileListRepository,
    /**
     * Provides [FileListRefreshGateway.refreshSignal] for observing refresh events.
     */
    private val fileListRefreshGateway: FileListRefreshGateway,
) : FileListRepository {

    /**
     * Creates a paging configuration whose page size and initial load size equal
     * [pageSize] and whose prefetch distance is half of it.
     */
    private fun pagingConfig(pageSize: Int) = PagingConfig(
        pageSize = pageSize,
        prefetchDistance = pageSize / 2,
        initialLoadSize = pageSize,
    )

    /**
     * Creates a paging data stream for file list without headers.
     * Restarts on [FileListRefreshGateway.refreshSignal] events,
     * loads through [offlineFirstFileListRepository], and passes
     * the page size to [FileListPageSource].
     */
    override fun getFileListPagingDataStream(
        order: String,
        parentId: String,
        fid: String,
        fromUid: String,
        dirOnly: Boolean,
        pageSize: Int,
    ): Flow<PagingData<FilePreviewModel>> =
        fileListRefreshGateway.refreshSignal.flatMapLatest {
            // Built inside flatMapLatest so every refresh signal yields a fresh config and pager;
            // the stream from the previous signal is cancelled once a new one arrives. With
            // pageSize 20 the prefetch distance is 10.
            val pagingConfig = pagingConfig(pageSize)
            // A new Pager per signal drops all pages loaded so far, so a refresh always reloads
            // from the first page and does not keep the old scroll window.
            val pagingPager = Pager(
                config = pagingConfig,
                pagingSourceFactory = {
                    FileListPageSource(
                        offlineFirstFileListRepository = offlineFirstFileListRepository,
                        order = order,
                        parentId = parentId,
                        fid = fid,
                        fromUid = fromUid,
                        dirOnly = dirOnly,
                        pageSize = pageSize,
                    )
                },
            )
            // Nothing is emitted until refreshSignal emits at least once, so the gateway has to
            // provide an initial value for the list to appear.
            pagingPager.flow.map { data -> data.map { it as FilePreviewModel } }
        }

    /**
     * Creates a paging data stream for file list with custom header items.
     * Restarts on [FileListRefreshGateway.refreshSignal] events,
     * loads through [offlineFirstFileListRepository], and passes
     * the page size to [FileListWithHeaderItemsPageSource].
     */
    override fun getFileListPagingDataStream(
        headerItems: List<Any>,
        order: String,
        parentId: String,
        fid: String,
        fromUid: String,
        dirOnly: Boolean,
        pageSize: Int,
    ): Flow<PagingData<Any>> =
        fileListRefreshGateway.refreshSignal.flatMapLatest {
            // Same restart rule as the plain list: each refresh signal replaces the pager, and the
            // header items captured here are reused unchanged on every rebuild.
            val pagingConfig = pagingConfig(pageSize)
            // headerItems is held by reference in the factory, so a list that is changed after
            // this call shows up in whichever page source the pager creates next.
            val pagingPager = Pager(
                config = pagingConfig,
                pagingSourceFactory = {
                    FileListWithHeaderItemsPageSource(
                        headerItems = headerItems,
                        offlineFirstFileListRepository = offlineFirstFileListRepository,
                        order = order,
                        parentId = parentId,
                        fid = fid,
                        fromUid = fromUid,
                        dirOnly = dirOnly,
                        pageSize = pageSize,
                    )
                },
            )
            // The element type is Any because header items and file rows share one stream;
            // collectors must check the type of each item.
            pagingPager.flow
        }
}
