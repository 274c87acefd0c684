/*
 * Wraps a fixed movie list as a paging source. Each load returns the whole list whatever page
 * number or size is asked for, and invoke builds a new source on every call.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import androidx.paging.PagingSource
import com.soltetec.diskpanda.compose.paging.pagingsource.NoMoreBasePageSource
import com.soltetec.diskpanda.model.IMDBInfo

internal class ListPagingSourceFactory(
    private val items: List<IMDBInfo>,
) : () -> PagingSource<Int, IMDBInfo> {
    override fun invoke(): PagingSource<Int, IMDBInfo> {
        return object : NoMoreBasePageSource<IMDBInfo>() {
            override suspend fun loadData(page: Int, pageSize: Int): List<IMDBInfo> = items
        }
    }
}
