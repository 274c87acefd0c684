/*
 * Routes short toasts to ToastUtils, so feature code depends only on the port interface.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.soltetec.diskpanda.core.ui.toast.ToastUtils
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferToastPlatformPort
import javax.inject.Inject

/**
 * [FebTransferToastPlatformPort] 的 `Toast` 实现。
 */
class FebTransferToastPlatformPortImpl @Inject constructor() : FebTransferToastPlatformPort {
    override fun showShort(message: String) {
        ToastUtils.showShort(message)
    }
}
