package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.core.ui.toast.ToastUtils
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewToastPlatformPort

/**
 * Sends preview toasts through ToastUtils with the short duration.
 */
class FilePreviewToastPlatformPortImpl : FilePreviewToastPlatformPort {
    override fun showShort(message: String) {
        ToastUtils.showShort(message)
    }
}
