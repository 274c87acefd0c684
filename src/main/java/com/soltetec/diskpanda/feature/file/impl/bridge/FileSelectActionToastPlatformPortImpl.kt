/*
 * Forwards a short toast request from the file-select feature straight to ToastUtils.showShort,
 * adding no formatting or threading of its own.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.ui.toast.ToastUtils
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort
import javax.inject.Inject

class FileSelectActionToastPlatformPortImpl @Inject constructor() : FileSelectActionToastPlatformPort {
    override fun showShort(message: String) {
        ToastUtils.showShort(message)
    }
}
