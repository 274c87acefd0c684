/*
 * Adapts a hidden-file repository to the account feature's HideFileStore. Paged repository items
 * become UI items by passing each item's raw JSON through the UI port. Hide-time changes and
 * cancellations are written to the repository before the runtime port is told to refresh the file
 * list. No state is kept between calls.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.account.repository.HideFileRepository
import com.soltetec.diskpanda.feature.account.api.bridge.AccountHideFileItem
import com.soltetec.diskpanda.feature.account.api.bridge.AccountHideFileRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountHideFileUiPort
import com.soltetec.diskpanda.feature.account.api.bridge.FilePreviewPagePayload
import com.soltetec.diskpanda.feature.account.api.bridge.HideFileStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class HideFileStoreImpl @Inject constructor(
    private val hideFileRepository: HideFileRepository,
    private val accountHideFileUiPort: AccountHideFileUiPort,
    private val accountHideFileRuntimePort: AccountHideFileRuntimePort,
) : HideFileStore {
    override fun getHideFilesFlow(): Flow<PagingData<AccountHideFileItem>> {
        // Each PagingData from the pager is mapped item by item. The UI port sees only rawJson
        // wrapped in FilePreviewPagePayload, and a null mapHideFile result throws
        // NullPointerException while the page is collected.
        return hideFileRepository.getHideFilesPager()
            .map { pagingData ->
                pagingData.map { item ->
                    accountHideFileUiPort.mapHideFile(
                        FilePreviewPagePayload(item.rawJson)
                    )!!
                }
            }
    }

    override suspend fun setHideTime(fid: String, seconds: Int) {
        hideFileRepository.setHideTime(fid = fid, seconds = seconds)
        // The refresh is signalled only after the repository call returns, so a throwing
        // setHideTime sends no notification.
        accountHideFileRuntimePort.notifyFileListRefresh()
    }

    override suspend fun cancelHideFile(fid: String) {
        hideFileRepository.cancelHideFile(fid)
        // Same order as setHideTime: the refresh follows a completed cancellation.
        accountHideFileRuntimePort.notifyFileListRefresh()
    }
}
