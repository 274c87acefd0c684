/*
 * Adapts FileRecycleBinRepository to FileRecycleBinStore. Deletion passes straight through, and
 * the recycle-bin pager is remapped item by item through the UI port. Recovery also tells the
 * runtime port to refresh the file list.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.account.repository.FileRecycleBinRepository
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFilePreviewUiPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFileRecycleBinRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountRecycleBinItem
import com.soltetec.diskpanda.feature.account.api.bridge.FileRecycleBinStore
import com.soltetec.diskpanda.feature.account.api.bridge.FilePreviewPagePayload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * 回收站文件数据接口实现类
 *
 * 通过 [FileRecycleBinRepository] 访问数据层，recoverFiles 成功后通知刷新文件列表。
 */
class FileRecycleBinStoreImpl @Inject constructor(
    private val fileRecycleBinRepository: FileRecycleBinRepository,
    private val accountFilePreviewUiPort: AccountFilePreviewUiPort,
    private val accountFileRecycleBinRuntimePort: AccountFileRecycleBinRuntimePort
) : FileRecycleBinStore {

    /**
     * Returns the repository's result unchanged and sends no refresh notification, unlike
     * recoverFiles.
     */
    override suspend fun deleteFiles(fids: List<String>): Boolean {
        return fileRecycleBinRepository.deleteFilesPermanently(fids)
    }

    /**
     * Each read of this property builds a new flow from a fresh repository pager. The outer map
     * runs per PagingData emission, the inner map per item, wrapping each item's rawJson in a
     * payload for the UI port.
     */
    override val recycleBinFilesFlow: Flow<PagingData<AccountRecycleBinItem>>
        get() = fileRecycleBinRepository.getRecycleBinPager()
            .map { pagingData ->
                pagingData.map { raw ->
                    accountFilePreviewUiPort.mapRecycleBinFile(
                        FilePreviewPagePayload(rawJson = raw.rawJson)
                    )
                }
            }

    override suspend fun recoverFiles(fids: List<String>): Boolean {
        val result = fileRecycleBinRepository.recoverFiles(fids)
        // The refresh is sent only when the repository reports success. On false, no notification
        // is sent and false is returned as is.
        if (result) {
            accountFileRecycleBinRuntimePort.notifyFileListRefreshed()
        }
        return result
    }
}
