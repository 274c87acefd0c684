package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.QrCodeNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.qrcode.QrCodeScannerEmbed
import com.soltetec.diskpanda.feature.account.impl.pages.qrcode.QrCodeScreen

/**
 * 二维码扫描器内容
 * 扫描结果交给 deliver
 */
internal val qrCodeScannerContent: @Composable ((String) -> Unit) -> Unit = { deliver ->
    QrCodeScannerEmbed(
        onScanResult = deliver
    )
}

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
        QrCodeScreen(navigator::goBack, onScanResult, qrCodeScannerContent)
    }
}
