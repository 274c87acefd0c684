package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.QrCodeNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.qrcode.QrCodeScreen

/**
 * QR code entry provider function for Navigation 3.
 * This function defines how to render the QrCodeNavKey.
 *
 * @param navigator The navigator instance for back navigation
 * @param onScanResult Callback when QR code is scanned
 */
fun EntryProviderScope<NavKey>.qrCodeEntry(
    navigator: Navigator,
    onScanResult: (String) -> Unit = {
        // Default: navigate back
        navigator.goBack()
    }
) {
    entry<QrCodeNavKey> {
        // Back navigation always pops through the navigator, while the scan result goes to
        // onScanResult, which by default also just goes back.
        QrCodeScreen(navigator::goBack, onScanResult, {})
    }
}
