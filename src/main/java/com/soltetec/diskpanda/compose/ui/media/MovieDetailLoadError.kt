/*
 * Shows a short toast with the throwable's message after a load-failure label.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.movieDetailLoadError(e: Throwable) {

    ToastUtils.showShort("Load failed:" + e.message)

}
