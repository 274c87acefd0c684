/*
 * Rebuilds the pager whenever a new filter arrives, dropping the pager built for the previous
 * filter.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import com.soltetec.diskpanda.model.FileFilterItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

internal fun FilesViewModel.specialPager(item: Flow<FileFilterItem>) =
    item.flatMapLatest {
        pagerFlow(it)
    }
