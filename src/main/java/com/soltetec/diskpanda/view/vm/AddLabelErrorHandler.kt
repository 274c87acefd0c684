package com.soltetec.diskpanda.view.vm

import android.support.v4.media.a_2
import com.soltetec.diskpanda.utils.tool.ToastUtils

internal fun showAddLabelError(e: Throwable) {
    // Shows the failure as a short toast including the exception message.
    ToastUtils.showShort(a_2.l("Add failed:", e.message))
}
