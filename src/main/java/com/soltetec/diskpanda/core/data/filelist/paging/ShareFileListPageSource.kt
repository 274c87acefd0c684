/*
 * Serves paged share file lists to the Paging library, choosing the query from the numeric type
 * given at construction. Each load runs one repository call for the requested page. The page is
 * passed to the presentation gateway and then emitted. Paging only moves forward and ends at the
 * first empty page. Any exception becomes an error result rather than escaping.
 */
package com.soltetec.diskpanda.core.data.filelist.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.soltetec.diskpanda.core.data.filelist.OfflineFirstShareFileListRepository
import com.soltetec.diskpanda.core.data.filelist.source.ShareFileListPresentationGateway
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * myShares is fixed at construction; when type is 0 it is appended to the first page only.
 */
class ShareFileListPageSource(
    private val type: Int,
    private val myShares: List<FilePreviewModel>,
    private val offlineFirstShareFileListRepository: OfflineFirstShareFileListRepository,
    private val presentationGateway: ShareFileListPresentationGateway,
) : PagingSource<Int, FilePreviewModel>() {
    /**
     * With no refresh key, a refresh always restarts from page 1 rather than near the last viewed
     * item.
     */
    override fun getRefreshKey(state: PagingState<Int, FilePreviewModel>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FilePreviewModel> {
        // Page numbers start at 1. loadSize can be larger on the initial load than on later
        // appends, so page boundaries depend on the size the library asks for.
        val currentPage = params.key ?: 1
        val pageSize = params.loadSize

        return try {
            // Any type other than 0, 1 or 2 yields an empty first page, which ends paging at once.
            val response = when (type) {
                2 -> {
                    offlineFirstShareFileListRepository.loadMyShareFileList(
                        page = currentPage,
                        pageSize = pageSize,
                    )
                }

                0 -> {
                    val sharedList = offlineFirstShareFileListRepository.loadFileList(
                        page = currentPage,
                        pageSize = pageSize,
                    )
                    // The first page also carries the user's own shares
                    if (currentPage == 1) {
                        // Because myShares is added after the fetch, page 1 can be non-empty even
                        // when the server returns nothing, so page 2 is still requested.
                        sharedList + myShares
                    } else {
                        sharedList
                    }
                }

                1 -> {
                    offlineFirstShareFileListRepository.loadFileList(
                        page = currentPage,
                        pageSize = pageSize,
                    )
                }

                else -> emptyList()
            }

            // The gateway returns nothing, and response is emitted as it stands afterwards.
            presentationGateway.formatFilePreviewModels(response)

            // nextKey is currentPage + 1 while items arrive; for example, page 3 with any items
            // yields key 4, and an empty page stops loading.
            LoadResult.Page(
                data = response,
                prevKey = null,
                nextKey = if (response.isEmpty()) null else currentPage + 1,
            )
        } catch (e: Exception) {
            // The library keeps the error for the UI to show or retry instead of crashing the
            // collector.
            LoadResult.Error(e)
        }
    }

}
