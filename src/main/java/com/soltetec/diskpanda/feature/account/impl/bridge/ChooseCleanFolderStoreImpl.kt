/*
 * Bridges the clean-folder repository to the account feature's store: duplicate-file search
 * results are converted through the file preview port, deletion is forwarded unchanged, and quota
 * total and used values are exposed as flows from the user profile port.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.data.account.repository.ChooseCleanFolderRepository
import com.soltetec.diskpanda.feature.account.api.bridge.AccountCleanFolderFileItem
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFilePreviewUiPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort
import com.soltetec.diskpanda.feature.account.api.bridge.ChooseCleanFolderStore
import com.soltetec.diskpanda.feature.account.api.bridge.FilePreviewPagePayload
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ChooseCleanFolderStoreImpl @Inject constructor(
    private val chooseCleanFolderRepository: ChooseCleanFolderRepository,
    private val accountUserProfilePort: AccountUserProfilePort,
    private val accountFilePreviewUiPort: AccountFilePreviewUiPort
) : ChooseCleanFolderStore {
    override suspend fun searchDuplicateFiles(fid: String): List<List<AccountCleanFolderFileItem>> {
        // Keeps the repository's grouping: each inner list stays one group, and each file's raw
        // JSON is wrapped in a preview payload before the port maps it to a clean-folder item.
        return chooseCleanFolderRepository.searchDuplicateFiles(fid).map { files ->
            files.map { file ->
                accountFilePreviewUiPort.mapCleanFolderFile(
                    FilePreviewPagePayload(rawJson = file.rawJson)
                )
            }
        }
    }

    override suspend fun deleteFilesReally(fids: List<String>) {
        // The id list is passed on as is, with no filtering or empty check here.
        chooseCleanFolderRepository.deleteFilesReally(fids)
    }

    /**
     * Quota values pass through as byte counts with no parsing here.
     */
    override fun getUserQuotaTotalFlow(): Flow<Long> = accountUserProfilePort.observeQuotaTotal()

    override fun getUserQuotaUsedFlow(): Flow<Long> = accountUserProfilePort.observeQuotaUsed()
}
