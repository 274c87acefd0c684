/*
 * Shows a short toast made of "Add failed:" followed by the throwable's message.
 */
package com.soltetec.diskpanda.view.vm

import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.showAddFailed(e: Throwable) = ToastUtils.showShort("Add failed:" + e.message)
