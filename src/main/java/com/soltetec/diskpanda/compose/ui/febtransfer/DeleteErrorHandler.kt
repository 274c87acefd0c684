/*
 * Reports a failed delete as a short toast; a null message prints as the text "null".
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal class DeleteErrorHandler {
    suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        ToastUtils.showShort("Delete failed:" + e.message)
    }
}
