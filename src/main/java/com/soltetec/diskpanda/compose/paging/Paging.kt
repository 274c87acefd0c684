/*
 * Builds a paging config that loads one page at first and prefetches when half a page remains.
 */
package com.soltetec.diskpanda.compose.paging

import androidx.paging.PagingConfig

fun getDefaultPagingConfig(pageSize: Int): PagingConfig {
    return PagingConfig(
        pageSize = pageSize,
        prefetchDistance = pageSize / 2,
        initialLoadSize = pageSize
    )
}
