/*
 * Calling this action runs BookGroupsRefreshState.refresh() and ignores both the scope and result
 * arguments.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.soltetec.diskpanda.compose.data.BookGroupsRefreshState
import kotlinx.coroutines.CoroutineScope

class BookGroupRefreshAction {
    suspend operator fun invoke(scope: CoroutineScope, result: Any?) {
        BookGroupsRefreshState.refresh()
    }
}
