package com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Span of a grid item that fills the whole row (the `span = { GridItemSpan(maxLineSpan) }` of the
 * transaction detail and edit-books grids), boxed for callers outside Kotlin.
 */
fun fullLineSpan(scope: LazyGridItemSpanScope): Any = GridItemSpan(scope.maxLineSpan)
