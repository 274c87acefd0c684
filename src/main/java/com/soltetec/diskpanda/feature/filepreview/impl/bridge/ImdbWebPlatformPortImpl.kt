/*
 * Supplies the IMDb web page's platform helpers: fixed short toasts for bind failure and success,
 * and extension stripping delegated to FileIoUtils.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewToastPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebPlatformPort
import javax.inject.Inject

class ImdbWebPlatformPortImpl @Inject constructor(
    private val toastPlatformPort: FilePreviewToastPlatformPort,
) : ImdbWebPlatformPort {
    /**
     * Both toasts use fixed English text passed straight to the shared toast port.
     */
    override fun showBindFailedToast() = toastPlatformPort.showShort("Bind failed")

    override fun showBindSuccessToast() = toastPlatformPort.showShort("Associated")

    override fun getFileNameNoExtension(fileName: String): String = FileIoUtils.getFileNameNoExtension(fileName)
}
