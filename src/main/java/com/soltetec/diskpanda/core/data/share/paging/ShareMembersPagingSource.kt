/*
 * Loads a file's share members page by page for Paging, using 1-based page numbers as keys. Each
 * load asks the repository for one page of loadSize items, filtered by an optional sender uid and
 * keyword that are sent as empty strings when null. Paging moves only forward.
 */
package com.soltetec.diskpanda.core.data.share.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.soltetec.diskpanda.core.data.share.repository.ShareMembersRepository
import com.soltetec.diskpanda.core.data.share.model.ShareMemberEntry

class ShareMembersPagingSource(
    private val fid: String,
    private val fromUid: String?,
    private val keyword: String?,
    private val shareMembersRepository: ShareMembersRepository
) : PagingSource<Int, ShareMemberEntry>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ShareMemberEntry> {
        return try {
            // A null key means the initial load or a refresh, and both start at page 1.
            val page = params.key ?: 1
            val pageSize = params.loadSize
            val data = shareMembersRepository.fetchMembersPage(
                fid = fid,
                page = page,
                pageLimit = pageSize,
                fromUid = fromUid.orEmpty(),
                keyword = keyword.orEmpty()
            )
            // An empty page ends the list. Otherwise the next key is one higher: page 2 returning
            // items gives nextKey 3.
            val nextKey = if (data.isEmpty()) null else page + 1
            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ShareMemberEntry>): Int? {
        val anchor = state.anchorPosition ?: return null
        val closest = state.closestPageToPosition(anchor) ?: return null
        // Every page built by load has a null prevKey, so this returns null and a refresh restarts
        // at page 1.
        return closest.prevKey?.plus(1)
    }
}
