/*
 * Serves a fixed in-memory list as a single page; page 2 returns empty, which ends paging.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

class CustomListPagingSource<T : Any>(
    private val list: List<T>
) : BasePageSource<T>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<T> {
        return if (page == 1)
            list
        else
            emptyList()
    }
}
