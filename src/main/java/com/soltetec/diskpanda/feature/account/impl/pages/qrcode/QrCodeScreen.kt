/*
 * Lays a back button and a hint text over a scanner that the caller supplies. The scanner slot
 * receives onScanResult, so this screen never refers to the fragment itself. Both the system back
 * action and the on-screen icon call onBackClick.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.qrcode

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews

/**
 * QR code scan screen UI.
 * The actual scanner should be provided by the caller (e.g. embed [QrCodeScanFragment]) via [scannerContent].
 *
 * @see [QrCodeScannerEmbed]
 */
@Composable
fun QrCodeScreen(
    onBackClick: () -> Unit,
    onScanResult: (String) -> Unit ,
    scannerContent: @Composable (onScanResult: (String) -> Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    // System back is routed to the same callback as the icon button.
    BackHandler(onBack = onBackClick)

    // Box draws its children in order, so the scanner sits underneath both overlays.
    Box(
        modifier = modifier
            .fillMaxSize(),
    ) {
        // The screen's own onScanResult is passed through unchanged, and the caller decides how to
        // host the scanner.
        scannerContent(onScanResult)

        IconButton(
            onClick = onBackClick,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 4.dp, top = 8.dp),
        ) {
            // A null contentDescription gives the button no spoken label.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
                tint = Color.White,
            )
        }

        // navigationBarsPadding is applied before the 20dp padding, so the hint sits 20dp above
        // the navigation bar inset.
        Text(
            text = stringResource(R.string.qr_code_scan_login_hint),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(bottom = 20.dp),
            color = Color.White,
        )
    }
}

@Composable
@DevicePreviews
private fun QrCodeScreenPreview() {
    FebTheme {
        // The empty scannerContent lets the overlays render without a camera.
        QrCodeScreen(
            onBackClick = {},
            onScanResult = {},
            scannerContent = {},
        )
    }
}
