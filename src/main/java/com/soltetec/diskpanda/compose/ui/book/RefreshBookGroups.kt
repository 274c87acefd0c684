/*
 * Refreshes shared book-group state, then runs onSuccess only if the refresh returns without
 * throwing.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.soltetec.diskpanda.compose.data.BookGroupsRefreshState

internal suspend fun refreshBookGroups(onSuccess: ()-> Unit){
    BookGroupsRefreshState.refresh()
    onSuccess.invoke()
}
