/*
 * Asks the shared FileListRefreshState to refresh the file list once a removal has finished.
 */
package com.soltetec.diskpanda.utils

import com.soltetec.diskpanda.compose.data.FileListRefreshState

internal suspend fun refreshAfterRemoveSub() {
    FileListRefreshState.refresh()
}
