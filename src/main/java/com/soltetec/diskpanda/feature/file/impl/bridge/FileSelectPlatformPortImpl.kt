/*
 * Serves the platform side of file selection. Paging and path lookups go straight to
 * FileSelectRepository, while selection delivery, filtering and action clicks are routed to
 * listener handlers registered per requestId. Handlers are taken from FileSelectPendingHandlers
 * once and cached in activeHandlers, so repeated filter checks for the same request reuse them.
 * deliverSelection then drops the cached entry.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectPathResolutionDto
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectPendingHandlers
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectPlatformPort
import com.soltetec.diskpanda.feature.file.api.model.FileSelectQuery
import com.soltetec.diskpanda.feature.file.impl.repository.FileSelectRepository
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class FileSelectPlatformPortImpl @Inject constructor(
    private val repository: FileSelectRepository
) : FileSelectPlatformPort {

    /**
     * Keyed by requestId. ConcurrentHashMap allows lookups, inserts and removals from different
     * threads without external locking.
     */
    private val activeHandlers = ConcurrentHashMap<String, FileSelectPendingHandlers.Handlers>()

    private fun getHandlers(requestId: String): FileSelectPendingHandlers.Handlers? {
        // The cache is checked first, and consume is called only on a miss, with any non-null
        // result stored. For example, the first isFilterAllowed call for request "r1" consumes and
        // caches its handlers, and later calls for "r1" hit the cache. A null result is not
        // cached, so the next call tries consume again.
        return activeHandlers[requestId] ?: FileSelectPendingHandlers.consume(requestId)?.also {
            activeHandlers[requestId] = it
        }
    }

    override fun defaultOrder(): String {
        return repository.defaultOrder()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun deliverSelection(
        requestId: String,
        files: List<FilePreviewModel>,
        parentId: String,
        shareFid: String,
        fromUid: String,
        searchMusic: Boolean
    ) {
        // The cached entry is removed even when no handlers or no selection listener were found.
        val handlers = getHandlers(requestId)
        handlers?.fileSelectListener?.fileSelect(
            ArrayList(files),
            parentId,
            shareFid,
            fromUid,
            searchMusic == true
        )
        
        // Always remove after delivering selection
        activeHandlers.remove(requestId)
    }

    override fun filePager(
        query: FileSelectQuery
    ): Flow<PagingData<FilePreviewModel>> {
        return repository.filePager(query)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun isFilterAllowed(
        requestId: String,
        item: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        parentIsShared: Int
    ): Boolean {
        val handlers = getHandlers(requestId)
        // With no handlers, or handlers without a filter listener, the item is allowed by default
        // (true).
        return handlers?.filterListener?.onSelect(
            item,
            shareFid,
            fromUid,
            parentIsShared
        ) ?: true
    }

    override fun performActionClick(requestId: String) {
        getHandlers(requestId)?.actionListener?.onActionClick()
    }

    override suspend fun resolveLastSaveFolderPath(fid: String): FileSelectPathResolutionDto {
        return repository.resolveLastSaveFolderPath(fid)
    }

    override suspend fun resolvePathFromFid(fid: String): FileSelectPathResolutionDto {
        return repository.resolvePathFromFid(fid)
    }
}
