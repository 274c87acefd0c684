/*
 * Builds a paged stream of file items for one folder query, served from a session-scoped local
 * cache that a remote mediator fills from the offline-first repository. The stream follows the
 * current cache session, and within a session it restarts whenever a refresh signal arrives for
 * that session and parent folder. Each cached entity is turned into a model, passed to the
 * download-status and preview-format ports, and then converted to a DTO.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.cache

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.filelist.OfflineFirstFileListRepository
import com.soltetec.diskpanda.core.data.filelist.cache.FileListCacheQuery
import com.soltetec.diskpanda.core.data.filelist.cache.FileListQueryKeyFactory
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadStatusMergePort
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.FilePreviewModelDtoMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

/**
 * The primary constructor takes the cache as FileListCacheLocal, while injection supplies the
 * concrete SessionFileListCache through the internal constructor.
 */
class FileListCachePagerFactory private constructor(
    private val offlineFirstFileListRepository: OfflineFirstFileListRepository,
    private val sessionFileListCache: FileListCacheLocal,
    private val mapper: FileCacheMapper,
    private val refreshRegistry: FileListRefreshRegistry,
    private val fileDownloadStatusMergePort: FileDownloadStatusMergePort,
    private val filePreviewFormatPort: FilePreviewFormatPort,
) {

    // The cast selects the primary constructor instead of this one.
    @Inject internal constructor(
        offlineFirstFileListRepository: OfflineFirstFileListRepository,
        sessionFileListCache: SessionFileListCache,
        mapper: FileCacheMapper,
        refreshRegistry: FileListRefreshRegistry,
        fileDownloadStatusMergePort: FileDownloadStatusMergePort,
        filePreviewFormatPort: FilePreviewFormatPort,
    ) : this(
        offlineFirstFileListRepository,
        sessionFileListCache as FileListCacheLocal,
        mapper,
        refreshRegistry,
        fileDownloadStatusMergePort,
        filePreviewFormatPort,
    )

    fun create(
        query: FileListCacheQuery,
        pageSize: Int,
        forceRefresh: Boolean,
    ): Flow<PagingData<FileItemDto>> {
        // The key is computed once per call and shared by the mediator and the paging source, so
        // both use the same cache entries.
        val queryKey = FileListQueryKeyFactory.key(query)
        // flatMapLatest cancels the pager of the previous session when the session changes, so
        // pages from an old session are not emitted after a new one appears.
        return sessionFileListCache.observeSessions().flatMapLatest { session ->
            if (session == null) {
                // Without a session no mediator or pager is created and collectors see an empty
                // list.
                flowOf(PagingData.empty())
            } else {
                // The first mediator uses the caller's forceRefresh value, emitted by onStart.
                // Each later refresh signal maps to true and builds a new mediator and pager,
                // cancelling the previous ones.
                refreshRegistry.scopeRefreshes(session.sessionToken, query.parentId)
                    .map { true }
                    .onStart { emit(forceRefresh) }
                    .flatMapLatest { refresh ->
                        val mediator = FileListCacheRemoteMediator(
                            query = query,
                            queryKey = queryKey,
                            pageSize = pageSize,
                            forceRefresh = refresh,
                            cacheSession = session,
                            remote = offlineFirstFileListRepository,
                            local = sessionFileListCache,
                            mapper = mapper,
                            refreshRegistry = refreshRegistry,
                        )

                        // Prefetch starts half a page from the end, so a pageSize of 40 gives 20.
                        // The paging source factory always reads the same session and key,
                        // whichever mediator is active.
                        Pager(
                            config = PagingConfig(
                                pageSize = pageSize,
                                prefetchDistance = pageSize / 2,
                                initialLoadSize = pageSize,
                            ),
                            initialKey = null,
                            remoteMediator = mediator,
                            pagingSourceFactory = {
                                sessionFileListCache.pagingSource(session, queryKey)
                            },
                        ).flow.map { pagingData ->
                            pagingData.map { entity ->
                                val model = mapper.toModel(entity)
                                // Each port receives a one-element list holding only this item's
                                // model.
                                fileDownloadStatusMergePort.mergeDownloadStatus(listOf(model))
                                filePreviewFormatPort.format(listOf(model))
                                // The DTO is built from the model after both port calls have run.
                                with(FilePreviewModelDtoMapper) { model.toDto() }
                            }
                        }
                    }
            }
        }
    }
}
