package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

/**
 * A null message is appended as the literal text "null".
 */
suspend fun CoroutineScope.onRemoveMissingFilesError(e: Throwable) {
    // Show the removal failure to the user
    ToastUtils.showShort("Remove failed:" + e.message)
}
