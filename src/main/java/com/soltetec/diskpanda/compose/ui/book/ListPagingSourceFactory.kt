/*
 * Pager factory over a captured list; each call wraps that same list in a new
 * CustomListPagingSource, so a reload shows the same items.
 */
package com.soltetec.diskpanda.compose.ui.book

import androidx.paging.PagingSource

import com.soltetec.diskpanda.compose.paging.pagingsource.CustomListPagingSource
import com.soltetec.diskpanda.model.FilePreviewModel

internal class ListPagingSourceFactory(private val items: List<FilePreviewModel>) :
    () -> PagingSource<Int, FilePreviewModel> {
    override fun invoke(): PagingSource<Int, FilePreviewModel> {
        return CustomListPagingSource(items)
    }
}
