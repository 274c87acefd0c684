package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.data.filelist.OfflineFirstStarredFileListRepository
import com.soltetec.diskpanda.core.data.filelist.source.StarredFileListRemoteDataSource
import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

/**
 * [OfflineFirstStarredFileListRepository] 的默认实现类。
 *
 * 它持有一个 [StarredFileListRemoteDataSource]，用于从远端数据源获取数据。
 */
class DefaultOfflineFirstStarredFileListRepository @Inject constructor(
    private val starredFileListRemoteDataSource: StarredFileListRemoteDataSource
) : OfflineFirstStarredFileListRepository {

    /**
     * 加载文件列表，只返回数据列表。
     * @param page 页码。
     * @param pageSize 每页数量。
     * @return 文件列表。
     */
    override suspend fun loadFileList(page: Int, pageSize: Int): List<FilePreviewModel> {
        // Only the list is returned, so any paging totals from the remote call are dropped;
        // callers that need to know whether more pages exist should use loadFileListPageData
        // instead.
        return loadFileListPageData(page, pageSize).list
    }

    /**
     * 加载文件列表，返回包含列表和分页信息的 [PageData] 对象。
     * @param page 页码。
     * @param pageSize 每页数量。
     * @return 包含文件列表和分页信息的 [PageData] 对象。
     */
    override suspend fun loadFileListPageData(
        page: Int,
        pageSize: Int
    ): PageData<FilePreviewModel> {
        // Page numbering and size are passed through unchanged, so their meaning is whatever the
        // remote data source defines; nothing is cached or read locally here.
        return starredFileListRemoteDataSource.loadStarredFileListPageData(page, pageSize)
    }

}
