/*
 * Supplies a paging source whose loads always yield an empty movie list. Each invoke builds a new
 * instance, as the Paging library needs after invalidation.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import androidx.paging.PagingSource
import com.soltetec.diskpanda.compose.paging.pagingsource.NoMoreBasePageSource
import com.soltetec.diskpanda.model.IMDBInfo

internal object EmptyPagingSourceFactory : () -> PagingSource<Int, IMDBInfo> {
    override fun invoke(): PagingSource<Int, IMDBInfo> {
        return object : NoMoreBasePageSource<IMDBInfo>() {
            override suspend fun loadData(page: Int, pageSize: Int): List<IMDBInfo> = emptyList()
        }
    }
}
