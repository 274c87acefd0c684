/*
 * Exposes the "recent files" list as a Paging flow. Each call builds a Pager whose factory creates
 * a RecentFileListPagingSource and hands it the injected remote data source, both format ports and
 * the application context. Loading and formatting happen inside that paging source; this class
 * holds only the dependencies and wires them together.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.filelist.RecentFileListRepository
import com.soltetec.diskpanda.core.data.filelist.source.RecentFileListRemoteDataSource
import com.soltetec.diskpanda.core.ui.getDefaultPagingConfig
import com.soltetec.diskpanda.feature.file.api.bridge.FilePathFormatPort
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.model.RecentFile
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * [RecentFileListRepository] 的默认实现类。
 *
 * 它持有多个数据源和格式化端口，用于获取、处理和格式化「最近使用」文件列表数据。
 */
class DefaultRecentFileListRepository @Inject constructor(
    private val recentFileListRemoteDataSource: RecentFileListRemoteDataSource,
    private val filePreviewFormatPort: FilePreviewFormatPort,
    private val filePathFormatPort: FilePathFormatPort,
    @ApplicationContext private val context: Context
) : RecentFileListRepository {

    /**
     * 创建并返回一个 Paging 数据流。
     *
     * 它使用 [Pager] 来管理分页逻辑，每次刷新时创建新的 [RecentFileListPagingSource]。
     */
    override fun getRecentFileListPager(): Flow<PagingData<RecentFile>> {
            // Each call to this method builds a separate Pager, so two collectors of two returned
            // flows load their pages independently.
            val pagingConfig = getDefaultPagingConfig(20)
            // The factory must return a new PagingSource each time, because Paging invalidates the
            // current source on refresh and asks the factory for a replacement; an invalidated
            // instance cannot be reused.
            return Pager(
                config = pagingConfig,
                pagingSourceFactory = {
                    RecentFileListPagingSource(
                        recentFileListRemoteDataSource = recentFileListRemoteDataSource,
                        filePreviewFormatPort = filePreviewFormatPort,
                        filePathFormatPort = filePathFormatPort,
                        context = context,
                    )
                }
            ).flow
        }
}
