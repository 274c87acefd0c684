/*
 * Handles side effects for the file-action stack's navigation entries by delegating them.
 * Out-of-memory dialog flags go to OutOfMemoryDialogState, payment goes to the payment navigation
 * port, and toasts go to the toast port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackNavEntriesPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.OutOfMemoryDialogState
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentNavigationPort
import javax.inject.Inject

class MainTabFileActionStackNavEntriesPlatformPortImpl @Inject constructor(
    private val paymentNavigationPort: PaymentNavigationPort,
    private val toastPlatformPort: FileSelectActionToastPlatformPort,
) : MainTabFileActionStackNavEntriesPlatformPort {
    /**
     * The mark is made through the OutOfMemoryDialogState type itself, not through this instance,
     * so every caller reading that state sees it.
     */
    override fun markOutOfMemoryDismissed() {
        OutOfMemoryDialogState.markDismissed()
    }

    override fun markOutOfMemoryShowing() {
        OutOfMemoryDialogState.markShowing()
    }

    /**
     * The Context passed in is handed to the payment port to show the pay dialog.
     */
    override fun onStartPay(context: Context) {
        paymentNavigationPort.showPayDialog(context)
    }

    override fun showShortToast(message: String) {
        toastPlatformPort.showShort(message)
    }
}
