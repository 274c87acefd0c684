package com.soltetec.diskpanda.core.data.account.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.account.paging.FileRecycleBinPagingSource
import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem
import com.soltetec.diskpanda.core.data.account.source.FileRecycleBinNetworkGateway
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * EN: Default repository implementation for file recycle bin operations.
 * ZH: 回收站操作的默认仓库实现。
 */
class DefaultFileRecycleBinRepository @Inject constructor(
    private val fileRecycleBinNetworkGateway: FileRecycleBinNetworkGateway
) : FileRecycleBinRepository {

    /**
     * EN: Get file recycle bin as PagingData flow.
     * ZH: 获取回收站列表的 PagingData 流。
     *
     * @return EN: Flow<PagingData<Any>>. ZH: 分页数据流。
     */
    override fun getRecycleBinPager(): Flow<PagingData<FilePreviewPageItem>> {
        // Only the page size is set, so prefetch distance defaults to the page size and the
        // initial load to 3x, which is 60 items.
        val config = PagingConfig(
            pageSize = DEFAULT_PAGE_SIZE,
            enablePlaceholders = false
        )
        // Not cached in a scope, so after a recover or delete the caller must refresh or
        // re-collect to see the change.
        return Pager(
            config = config,
            pagingSourceFactory = { FileRecycleBinPagingSource(fileRecycleBinNetworkGateway) }
        ).flow
    }

    /**
     * EN: Recover files from recycle bin.
     * ZH: 从回收站恢复文件。
     *
     * @param fids EN: Recycle bin item ids. ZH: 回收站条目 id 列表。
     * @return EN: Success or not. ZH: 是否成功。
     */
    override suspend fun recoverFiles(fids: List<String>): Boolean {
        // The result is the gateway's Boolean; this layer does not refresh the pager.
        return fileRecycleBinNetworkGateway.recoverFiles(fids)
    }

    /**
     * EN: Delete files permanently.
     * ZH: 永久删除文件。
     *
     * @param fids EN: Recycle bin item ids. ZH: 回收站条目 id 列表。
     * @return EN: Success or not. ZH: 是否成功。
     */
    override suspend fun deleteFilesPermanently(fids: List<String>): Boolean {
        // Permanent deletion; the result is passed straight back and the list is not invalidated
        // here.
        return fileRecycleBinNetworkGateway.deleteFilesPermanently(fids)
    }

    private companion object {
        const val DEFAULT_PAGE_SIZE = 20
    }
}
