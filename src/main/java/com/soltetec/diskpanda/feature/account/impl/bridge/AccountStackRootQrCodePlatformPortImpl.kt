/*
 * Handles a QR scan result. Text containing "tv_login" starts a TV login on the application-wide
 * scope, which shows a toast on success or failure. Every result then closes the scanner through
 * the navigator.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.di.ApplicationScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.network.auth.datasource.AuthNetworkDataSource
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootQrCodePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootToastPlatformPort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class AccountStackRootQrCodePlatformPortImpl @Inject constructor(
    private val authNetworkDataSource: AuthNetworkDataSource,
    private val toastPlatformPort: AccountStackRootToastPlatformPort,
    @param:ApplicationScope private val applicationScope: CoroutineScope,
) : AccountStackRootQrCodePlatformPort {
    override fun onQrCodeScanResult(context: Context, navigator: Navigator, result: String) {
        if (result.contains("tv_login")) {
            // The application scope keeps the login request alive after goBack closes the calling
            // screen.
            applicationScope.launch {
                try {
                    authNetworkDataSource.loginWithTvQrCode(result)
                    toastPlatformPort.showToast("Login successfully")
                } catch (e: Exception) {
                    toastPlatformPort.showToast("Login failed:${e.message}")
                }
            }
        }
        // Runs at once for every result, without waiting for the login launched above.
        navigator.goBack()
    }
}
