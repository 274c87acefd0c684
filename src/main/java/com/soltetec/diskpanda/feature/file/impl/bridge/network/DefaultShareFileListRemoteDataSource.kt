/*
 * Loads two share file lists over the network, one through fetchMyShareFileListPage and one
 * through fetchReceiveFileListPage, each as a PageData page or as a plain list. The list methods
 * call the page methods and keep only the list. Nothing here catches exceptions, so request or
 * mapping failures reach the caller.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.network

import com.soltetec.diskpanda.core.data.filelist.source.ShareFileListRemoteDataSource
import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.core.network.file.datasource.ShareFileListNetworkDataSource
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.toPageData
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class DefaultShareFileListRemoteDataSource @Inject constructor(
    private val shareFileListNetworkDataSource: ShareFileListNetworkDataSource,
) : ShareFileListRemoteDataSource {

    override suspend fun loadMyShareFileList(page: Int, pageSize: Int): List<FilePreviewModel> {
        // Same request as loadMyShareFileListPageData, with only the list kept.
        return loadMyShareFileListPageData(page, pageSize).list
    }

    override suspend fun loadMyShareFileListPageData(
        page: Int,
        pageSize: Int
    ): PageData<FilePreviewModel> {
        // audioAndVideoOnly is always 0 here, as in the received list request.
        return shareFileListNetworkDataSource.fetchMyShareFileListPage(page, pageSize, audioAndVideoOnly = 0).toPageData()
    }

    override suspend fun loadShareFileList(page: Int, pageSize: Int): List<FilePreviewModel> {
        return loadShareFileListPageData(page, pageSize).list
    }

    override suspend fun loadShareFileListPageData(
        page: Int,
        pageSize: Int
    ): PageData<FilePreviewModel> {
        return shareFileListNetworkDataSource.fetchReceiveFileListPage(page, pageSize, audioAndVideoOnly = 0).toPageData()
    }
}
