/*
 * Implements TheaterFolderStore by delegating each operation to TheaterFolderHostPort: refresh
 * signals, parent-folder info, the default root folder name, paged folder listings and adding an
 * ignored file. The only added behaviour is that a null parent-info result fails instead of being
 * returned.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderListItem
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderParentInfo
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderStore
import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class TheaterFolderStoreImpl @Inject constructor(private val hostPort: TheaterFolderHostPort) : TheaterFolderStore {

    /**
     * The flow is star-projected, so collectors can react to emissions but cannot read a typed
     * value from them.
     */
    override fun observeListRefresh(): Flow<*> = hostPort.observeListRefresh()

    override suspend fun loadFileParentInfo(fid: String): TheaterFolderParentInfo {
        // A null result from the host becomes an IllegalStateException, so callers always receive
        // non-null info or an exception.
        return checkNotNull(hostPort.loadFileParentInfo(fid))
    }

    override fun defaultRootFolderName(): String = hostPort.defaultRootFolderName()

    /**
     * The pager flow is returned as-is, so collecting and cancelling it are up to the caller.
     */
    override fun createFolderPager(fid: String, serviceType: String) : Flow<PagingData<FileItemDto>> {
        return hostPort.createFolderPager(fid, serviceType)
    }

    override suspend fun addIgnoredFile(item: TheaterFolderListItem, serviceType: String) {
        hostPort.addIgnoredFile(item, serviceType)
    }
}
