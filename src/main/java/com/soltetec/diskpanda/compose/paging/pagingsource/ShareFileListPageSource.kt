/*
 * Pages shared files for one of three list types and runs formatData on each page before emitting
 * it. Any exception during a load becomes an error result instead of being thrown.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.soltetec.diskpanda.compose.data.repository.file.OfflineFirstShareFileListRepository
import com.soltetec.diskpanda.compose.ui.util.formatData
import com.soltetec.diskpanda.model.FilePreviewModel

//type 0 全部分享
//type 1 外部分享
//type 2 我的分享
class ShareFileListPageSource(
    private val type: Int,
    private val myShares: List<FilePreviewModel>,
    private val offlineFirstShareFileListRepository: OfflineFirstShareFileListRepository
) : PagingSource<Int, FilePreviewModel>() {
    /**
     * A null refresh key makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, FilePreviewModel>): Int? = null

    override suspend fun load(
        params: LoadParams<Int>,
    ): LoadResult<Int, FilePreviewModel> = try {
        // The first load has no key, so paging starts at 1; prevKey is always null, so loading
        // only goes forward.
        val page = params.key ?: 1
        val list = mutableListOf<FilePreviewModel>()
        when (type) {
            //加载全部分享
            0 -> {
                //加载分享文件列表
                val shareFileList = offlineFirstShareFileListRepository.loadFileList(page, params.loadSize)
                // myShares is added only on page 1, so it appears once, and that page can hold
                // more than loadSize items.
                if (page == 1) {
                    list.addAll(myShares)
                }
                list.addAll(shareFileList)
            }
            //加载外部分享文件列表
            1 -> {
                val shareFileList = offlineFirstShareFileListRepository.loadFileList(page, params.loadSize)
                list.addAll(shareFileList)
            }
            //加载我的分享文件列表
            2 -> {
                val shareFileList = offlineFirstShareFileListRepository.loadMyShareFileList(page, params.loadSize)
                list.addAll(shareFileList)
            }
        }
        list.formatData()
        LoadResult.Page(
            data = list,
            prevKey = null,
            nextKey = if (list.isEmpty()) null else page + 1
        )
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}
