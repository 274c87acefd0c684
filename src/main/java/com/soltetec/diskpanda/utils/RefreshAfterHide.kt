/*
 * Asks the shared FileListRefreshState to refresh the file list once a hide has finished.
 */
package com.soltetec.diskpanda.utils

import com.soltetec.diskpanda.compose.data.FileListRefreshState

internal suspend fun refreshAfterHide() {
    FileListRefreshState.refresh()
}
