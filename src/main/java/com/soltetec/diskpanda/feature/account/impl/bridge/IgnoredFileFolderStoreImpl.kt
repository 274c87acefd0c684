/*
 * Serves paged ignored file items and removes them from that list. The paging flow comes from the
 * repository, and each raw JSON item goes through the preview UI port to become an account item.
 * Removal looks up extra context for the item, calls the repository, and only then asks the
 * runtime port to refresh the list.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.account.repository.IgnoredFileFolderRepository
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFilePreviewUiPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountIgnoredFileFolderRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountIgnoredFileItem
import com.soltetec.diskpanda.feature.account.api.bridge.FilePreviewPagePayload
import com.soltetec.diskpanda.feature.account.api.bridge.IgnoredFileFolderStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class IgnoredFileFolderStoreImpl @Inject constructor(
    private val ignoredFileFolderRepository: IgnoredFileFolderRepository,
    private val accountFilePreviewUiPort: AccountFilePreviewUiPort,
    private val accountIgnoredFileFolderRuntimePort: AccountIgnoredFileFolderRuntimePort
) : IgnoredFileFolderStore {

    override fun getIgnoredFilesFlow(type: String): Flow<PagingData<AccountIgnoredFileItem>> {
        // The outer map runs over the Flow and the inner map runs over each PagingData, so every
        // item's raw JSON is wrapped in a payload and converted as its page is emitted.
        return ignoredFileFolderRepository.getIgnoredFilesPager(type).map { pagingData ->
            pagingData.map { item ->
                accountFilePreviewUiPort.mapIgnoredFile(
                    FilePreviewPagePayload(item.rawJson)
                )
            }
        }
    }

    override suspend fun removeIgnoredFile(fid: String, type: String) {
        // If no context is found, the repository gets empty strings for the share fid and from
        // uid.
        val removeContext = accountIgnoredFileFolderRuntimePort.resolveRemoveIgnoredFileContext(fid)
        ignoredFileFolderRepository.removeIgnoredFile(
            fid,
            type,
            removeContext?.shareFid.orEmpty(),
            removeContext?.fromUid.orEmpty()
        )
        // If the removal call throws, this refresh is skipped.
        accountIgnoredFileFolderRuntimePort.refreshIgnoredFileList()
    }
}
