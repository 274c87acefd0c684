/*
 * Reports a pager load failure by showing a short toast with the exception message; nothing is
 * emitted to the collector.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.compose.model.HomeDirectory
import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<HomeDirectory>>.handlePagerError(
    e: Throwable
) {
    ToastUtils.showShort("Load failed:" + e.message)
}
