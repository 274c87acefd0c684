/*
 * Forwards four paged queries to the remote share-file source with page and pageSize unchanged:
 * share files and my share files, each as a plain list or as PageData. Unlike the folder file-list
 * repository, none of these results pass through download-status merging or preview formatting.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.data.filelist.OfflineFirstShareFileListRepository
import com.soltetec.diskpanda.core.data.filelist.source.ShareFileListRemoteDataSource
import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class DefaultOfflineFirstShareFileListRepository @Inject constructor(
    private val shareFileListRemoteDataSource: ShareFileListRemoteDataSource,
) : OfflineFirstShareFileListRepository {
    override suspend fun loadFileList(
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel> =
        shareFileListRemoteDataSource.loadShareFileList(
            page = page,
            pageSize = pageSize,
        )

    /**
     * Same query as loadFileList, but it returns the source's PageData result instead of a bare
     * list.
     */
    override suspend fun loadFileListPageData(
        page: Int,
        pageSize: Int,
    ): PageData<FilePreviewModel> =
        shareFileListRemoteDataSource.loadShareFileListPageData(
            page = page,
            pageSize = pageSize,
        )

    override suspend fun loadMyShareFileList(
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel> =
        shareFileListRemoteDataSource.loadMyShareFileList(
            page = page,
            pageSize = pageSize,
        )

    /**
     * PageData counterpart of loadMyShareFileList.
     */
    override suspend fun loadMyShareFileListPageData(
        page: Int,
        pageSize: Int,
    ): PageData<FilePreviewModel> =
        shareFileListRemoteDataSource.loadMyShareFileListPageData(
            page = page,
            pageSize = pageSize,
        )
}
