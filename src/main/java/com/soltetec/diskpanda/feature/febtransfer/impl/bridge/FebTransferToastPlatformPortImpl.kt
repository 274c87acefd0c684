package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.soltetec.diskpanda.core.ui.toast.ToastUtils
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferToastPlatformPort

/**
 * [FebTransferToastPlatformPort] 的 `Toast` 实现。
 */
class FebTransferToastPlatformPortImpl : FebTransferToastPlatformPort {
    /**
     * Forwards the message unchanged to ToastUtils.showShort.
     */
    override fun showShort(message: String) {
        ToastUtils.showShort(message)
    }
}
