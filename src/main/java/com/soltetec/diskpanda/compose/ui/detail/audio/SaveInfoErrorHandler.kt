package com.soltetec.diskpanda.compose.ui.detail.audio

import com.soltetec.diskpanda.utils.tool.ToastUtils

internal fun showSaveInfoError(
    throwable: Throwable
) {
    // Shows a short toast prefixed with "Save failed:" and the error message.
    ToastUtils.showShort(
        android.support.v4.media.a_2.l("Save failed:", throwable.message),
    )
}
