/*
 * Pager factory for an empty listing; each call builds a fresh EmptyPageSource because a Pager
 * cannot reuse an invalidated source.
 */
package com.soltetec.diskpanda.compose.ui.book

import androidx.paging.PagingSource

import com.soltetec.diskpanda.compose.paging.pagingsource.EmptyPageSource
import com.soltetec.diskpanda.model.FilePreviewModel

internal object EmptyPagingSourceFactory : () -> PagingSource<Int, FilePreviewModel> {
    override fun invoke(): PagingSource<Int, FilePreviewModel> {
        return EmptyPageSource()
    }
}
