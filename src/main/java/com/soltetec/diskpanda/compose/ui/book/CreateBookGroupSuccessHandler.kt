/*
 * Builds a suspend callback that refreshes BookGroupsRefreshState and then runs success.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.data.BookGroupsRefreshState
import kotlinx.coroutines.CoroutineScope

/**
 * The JsonObject argument is never read.
 */
internal fun createBookGroupSuccessHandler(success: () -> Unit) : suspend CoroutineScope.(JsonObject) -> Unit = {

    BookGroupsRefreshState.refresh()
    success()

}
