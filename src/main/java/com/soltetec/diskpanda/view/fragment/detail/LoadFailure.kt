/*
 * Shows a short toast; a null message prints as "Load failed:null".
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.utils.tool.ToastUtils

internal fun showLoadFailure(e: Throwable) {
    ToastUtils.showShort("Load failed:" + e.message)
}
