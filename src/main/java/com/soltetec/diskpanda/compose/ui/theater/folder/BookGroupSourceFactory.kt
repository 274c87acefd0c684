/*
 * Acts as a paging source factory that builds a new BookGroupPagingSource on each call, because
 * Paging needs a fresh source after every invalidation.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

import androidx.paging.PagingSource
import com.soltetec.diskpanda.compose.model.BookGroup
import com.soltetec.diskpanda.compose.paging.pagingsource.BookGroupPagingSource

/** 影的分组列表 的 paging source */
private object BookGroupSourceFactory : () -> PagingSource<Int, BookGroup> {
    override fun invoke(): PagingSource<Int, BookGroup> = BookGroupPagingSource()
}
