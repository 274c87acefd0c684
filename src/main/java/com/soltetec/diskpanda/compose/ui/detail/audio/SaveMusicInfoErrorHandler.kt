/*
 * Shows a short toast of "Save failed:" followed by the throwable's message. A null message
 * appears as the text null.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.onSaveMusicInfoError(t: Throwable) {
    ToastUtils.showShort("Save failed:${t.message}")
}
