package com.soltetec.diskpanda.feature.file.impl.pages.recent

import androidx.paging.compose.LazyPagingItems

/**
 * Refreshes the paged file list.
 *
 * @param files the paged file list.
 */
suspend fun refreshFiles(files: LazyPagingItems<*>) = files.refresh()
