/*
 * Builds the paging sources for the shared-file list and forwards open and more-action requests.
 * pageSource picks a repository pager by type and wraps it in PageSourceMappedFlow so callers see
 * FileItemDto pages. openFile and openMoreAction go straight to ShareFileListPlatformPort, while
 * prepareMoreAction goes to FileCommonDataSource. Refresh signals come from the platform port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context

import com.soltetec.diskpanda.core.data.filelist.OfflineFirstShareFileListRepository
import com.soltetec.diskpanda.core.data.filelist.ShareFileListRepository
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.ShareFileListHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.ShareFileListPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.ShareFileListStore
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * [ShareFileListHostPort] 实现 — 聚合 Paging 仓库与平台端口。
 */
class ShareFileListHostPortImpl @Inject constructor(
    private val offlineFirstShareFileListRepository: OfflineFirstShareFileListRepository,
    private val shareFileListRepository: ShareFileListRepository,
    private val fileCommonDataSource: FileCommonDataSource,
    private val shareFileListPlatformPort: ShareFileListPlatformPort,
) : ShareFileListHostPort {

    override val refreshSignals: Flow<Unit> = shareFileListPlatformPort.refreshSignals

    /**
     * Each call builds a new PageSource with its own flow; type 1 uses the share pager, type 2 the
     * my-share pager, and any other value besides 0, such as 5 or -1, the all-share pager seeded
     * with an empty list.
     */
    override suspend fun pageSource(type: Int): ShareFileListStore.PageSource =
        when (type) {
            0 -> {
                // Type 0 first loads page 1 of my shares with a page size of 10 before choosing a
                // pager; this suspends on the repository call.
                val firstPage = offlineFirstShareFileListRepository
                    .loadMyShareFileList(page = 1, pageSize = 10)
                // A full first page means more may follow: 10 items give myShareMore true and the
                // share pager, while 7 items give myShareMore false and the all-share pager seeded
                // with those 7.
                if (firstPage.size >= 10) {
                    ShareFileListStore.PageSource(
                        myShareMore = true,
                        files = PageSourceMappedFlow(shareFileListRepository.getShareFileListPager()),
                    )
                } else {
                    ShareFileListStore.PageSource(
                        myShareMore = false,
                        files = PageSourceMappedFlow(
                            shareFileListRepository.getAllShareFileListPager(firstPage),
                        ),
                    )
                }
            }

            1 -> ShareFileListStore.PageSource(
                myShareMore = false,
                files = PageSourceMappedFlow(shareFileListRepository.getShareFileListPager()),
            )

            2 -> ShareFileListStore.PageSource(
                myShareMore = false,
                files = PageSourceMappedFlow(shareFileListRepository.getMyShareFileListPager()),
            )

            else -> ShareFileListStore.PageSource(
                myShareMore = false,
                files = PageSourceMappedFlow(
                    shareFileListRepository.getAllShareFileListPager(emptyList()),
                ),
            )
        }

    override fun openFile(context: Context, file: FileItemDto, snapshot: List<FileItemDto>) {
        shareFileListPlatformPort.openFile(context, file, snapshot)
    }

    override fun openMoreAction(navigator: Navigator, file: FileItemDto) {
        shareFileListPlatformPort.openMoreAction(navigator, file)
    }

    /**
     * Suspends until the data source finishes its lookup for the fid; nothing is returned to the
     * caller.
     */
    override suspend fun prepareMoreAction(fileFid: String) {
        fileCommonDataSource.getFileAndParentInfo(fileFid)
    }
}
