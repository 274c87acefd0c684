/*
 * Reloads the recent-files paging data from scratch when invoked, ignoring the passed coroutine
 * scope.
 */
package com.soltetec.diskpanda.compose.ui.main.recent

import androidx.paging.compose.LazyPagingItems

import com.soltetec.diskpanda.compose.model.RecentFile

import kotlinx.coroutines.CoroutineScope

class RecentRefreshAction(
    private val files: LazyPagingItems<RecentFile>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        files.refresh()
    }
}
