/*
 * Exposes the host port's group pager and its add and remove calls through the store interface,
 * passing each call straight through with the same group and file ids.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.theater.api.bridge.AddBookToBookGroupHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.AddBookToBookGroupItem
import com.soltetec.diskpanda.feature.theater.api.bridge.AddBookToBookGroupStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AddBookToBookGroupStoreImpl @Inject constructor(
    private val hostPort: AddBookToBookGroupHostPort,
) : AddBookToBookGroupStore {

    /**
     * The store interface types the pager as Flow<*>, so the PagingData element type from the host
     * port is not visible to callers of the store.
     */
    override val bookGroupPager: Flow<*>
        get() = hostPort.bookGroupPager

    override suspend fun addFileToBookGroup(groupId: String, fid: String) {
        hostPort.addFileToBookGroup(groupId = groupId, fid = fid)
    }

    override suspend fun removeFileFromBookGroup(groupId: String, fid: String) {
        hostPort.removeFileFromBookGroup(groupId = groupId, fid = fid)
    }
}
