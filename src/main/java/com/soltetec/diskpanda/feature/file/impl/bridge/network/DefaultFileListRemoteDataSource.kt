/*
 * Loads one page of a folder's file list on the IO dispatcher and maps the network result to
 * FilePreviewModel items. It chooses between a shared folder listing and the user's own listing.
 * Both paths receive the same order, parentId, page and dirOnly values, and pageSize is sent to
 * either one as pageLimit.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.network

import com.soltetec.diskpanda.core.data.filelist.source.FileListRemoteDataSource
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.network.file.datasource.FileListNetworkDataSource
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * 文件列表远端数据源实现类
 * 
 * 实现 [FileListRemoteDataSource] 接口，通过网络获取文件列表数据。
 * 
 * @param fileListNetworkDataSource 文件列表网络数据源
 */
class DefaultFileListRemoteDataSource @Inject constructor(val fileListNetworkDataSource: FileListNetworkDataSource) :
    FileListRemoteDataSource {

    /**
     * 加载文件列表
     * @param order 排序方式
     * @param parentId 父文件夹ID
     * @param fid 分享文件ID，可为空
     * @param fromUid 来源用户ID
     * @param dirOnly 是否只获取文件夹
     * @param page 页码
     * @param pageSize 每页数量
     * @return 文件列表
     */
    override suspend fun loadFileList(
        order: String,
        parentId: String,
        fid: String,
        fromUid: String,
        dirOnly: Boolean,
        page: Int,
        pageSize: Int
    ): List<FilePreviewModel> = withContext(Dispatchers.IO) {
        // A fid that is not empty according to idEmpty selects the shared listing, which also
        // takes shareFid and fromUid.
        if (!fid.idEmpty()) {
            fileListNetworkDataSource.fetchSharedFileListPage(
                shareFid = fid,
                order = order,
                parentId = parentId,
                fromUid = fromUid,
                page = page,
                pageLimit = pageSize,
                dirOnly = dirOnly
            ).toFilePreviewModels()
        } else {
            // On this path fromUid is not sent, so it has no effect on the user's own listing.
            fileListNetworkDataSource.fetchFileListPage(
                order = order,
                parentId = parentId,
                page = page,
                pageLimit = pageSize,
                dirOnly = dirOnly
            ).toFilePreviewModels()
        }
    }
}
