/*
 * Shows a short toast of "Save failed:" plus the throwable's message, or "null" when there is
 * none.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.soltetec.diskpanda.utils.tool.ToastUtils

internal fun showSaveInfoError(
    throwable: Throwable
) {
    ToastUtils.showShort(
        "Save failed:" + throwable.message,
    )
}
