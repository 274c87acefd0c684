/*
 * Shows a short toast for the offline folder feature by passing the message straight to
 * ToastUtils.showShort.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge

import com.soltetec.diskpanda.core.ui.toast.ToastUtils
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderToastPlatformPort
import javax.inject.Inject

class OfflineFileFolderToastPlatformPortImpl @Inject constructor() : OfflineFileFolderToastPlatformPort {
    override fun showShortToast(message: String) {
        ToastUtils.showShort(message)
    }
}
