/*
 * Builds a suspend error callback that shows a short toast for any load failure.
 */
package com.soltetec.diskpanda.compose.ui.follow

import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal inline fun ArticleDetailError():suspend (CoroutineScope,Throwable) -> Unit {
    return object : suspend (CoroutineScope,Throwable) -> Unit {
        override suspend fun invoke(scope: CoroutineScope, error: Throwable): Unit {
            // A null message still renders, as the text null after the prefix.
            ToastUtils.showShort("Load failed:${error.message}");
        }
    }
}
