package com.soltetec.diskpanda.core.data.account.repository

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem
import com.soltetec.diskpanda.core.data.account.source.ChooseCleanFolderNetworkGateway
import javax.inject.Inject

/**
 * EN: Default repository implementation for Choose Clean duplicate folder/file operations.
 * ZH: 选择清理重复文件夹/文件操作的默认仓库实现。
 */
class DefaultChooseCleanFolderRepository @Inject constructor(
    private val chooseCleanFolderNetworkGateway: ChooseCleanFolderNetworkGateway
) : ChooseCleanFolderRepository {

    /**
     * EN: Search duplicate files via the network gateway.
     * ZH: 通过网络网关搜索重复文件。
     */
    override suspend fun searchDuplicateFiles(fid: String): List<List<FilePreviewPageItem>> {
        // Each inner list is one group of duplicates; the outer list may be empty when none are
        // found.
        return chooseCleanFolderNetworkGateway.searchDuplicateFiles(fid)
    }

    /**
     * Deletion is permanent; the id list is forwarded unchanged, including when it is empty.
     */
    override suspend fun deleteFilesReally(fids: List<String>) {
        chooseCleanFolderNetworkGateway.deleteFilesReally(fids)
    }
}
