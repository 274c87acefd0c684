/*
 * Forwards a short toast message to ToastUtils.showShort, so callers need no Context to show it.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.core.ui.toast.ToastUtils
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewToastPlatformPort
import javax.inject.Inject

class FilePreviewToastPlatformPortImpl @Inject constructor() : FilePreviewToastPlatformPort {
    override fun showShort(message: String) {
        ToastUtils.showShort(message)
    }
}
