/*
 * Single hook that receives the raw QR scan result text, together with a Context and a Navigator
 * the implementation can use.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

interface AccountStackRootQrCodePlatformPort {
    fun onQrCodeScanResult(
        context: Context,
        navigator: Navigator,
        result: String,
    )
}
