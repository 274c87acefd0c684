package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.account.impl.pages.qrcode.QrCodeScannerEmbed

/**
 * 二维码扫描器内容
 * 扫描结果交给 deliver
 */
internal val qrCodeScannerContent: @Composable ((String) -> Unit) -> Unit = { deliver ->
    QrCodeScannerEmbed(
        onScanSuccess = deliver
    )
}
