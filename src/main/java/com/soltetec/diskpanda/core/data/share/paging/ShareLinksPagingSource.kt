/*
 * Exposes a file's share links to Paging as a single unkeyed page. The first load fetches every
 * link for the fid and type from the repository. Any later keyed load returns an empty page.
 */
package com.soltetec.diskpanda.core.data.share.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.soltetec.diskpanda.core.data.share.repository.ShareLinksRepository
import com.soltetec.diskpanda.core.data.share.model.ShareLinkEntry

class ShareLinksPagingSource(
    private val fid: String,
    private val type: Int,
    private val shareLinksRepository: ShareLinksRepository
) : PagingSource<Int, ShareLinkEntry>() {

    /**
     * Returning null makes every refresh start again with a null key, so the whole list is fetched
     * anew.
     */
    override fun getRefreshKey(state: PagingState<Int, ShareLinkEntry>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ShareLinkEntry> {
        return try {
            // All links come in a single page; any keyed load yields nothing more
            if (params.key != null) return LoadResult.Page(
                data = emptyList(),
                prevKey = null,
                nextKey = null
            )

            val data = shareLinksRepository.fetchShareLinks(fid, type)
            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = null
            )
        } catch (e: Exception) {
            // A repository exception is passed to Paging as a load error instead of propagating to
            // the collector.
            LoadResult.Error(e)
        }
    }
}
