/*
 * Asks the shared FileListRefreshState to refresh the file list once a delete has finished.
 */
package com.soltetec.diskpanda.utils

import com.soltetec.diskpanda.compose.data.FileListRefreshState

internal suspend fun refreshAfterDelete() {
    FileListRefreshState.refresh()
}
