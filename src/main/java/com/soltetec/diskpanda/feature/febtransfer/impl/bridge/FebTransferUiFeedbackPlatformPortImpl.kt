/*
 * Maps the transfer feature's UI feedback requests onto platform helpers: clipboard copies go
 * through a clipboard utility, and toasts go through the injected toast port.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferToastPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferUiFeedbackPlatformPort
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class FebTransferUiFeedbackPlatformPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val toastPlatformPort: FebTransferToastPlatformPort,
) : FebTransferUiFeedbackPlatformPort {
    override fun copyToClipboard(text: String) {
        // Uses the injected application context, not a caller's context, so copying can happen
        // without any screen context at hand.
        ClipboardUtils.copyText(appContext, text)
    }

    override fun showToast(msg: String) {
        // Always uses the port's short variant, so this class offers no longer toast.
        toastPlatformPort.showShort(msg)
    }
}
