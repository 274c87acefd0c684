/*
 * Sends Wi-Fi upload navigation keys to the app shell through ShellNavigationHostPort. The router
 * ports call it when they have no Navigator.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort
import com.soltetec.diskpanda.core.navigation.navigateTo
import com.soltetec.diskpanda.feature.file.api.bridge.WifiUploadNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.api.navigation.WifiUploadFileNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.WifiUploadSubtitleNavKey
import javax.inject.Inject

class WifiUploadNavigationPlatformPortImpl @Inject constructor(
    private val shellNavigationHostPort: ShellNavigationHostPort,
) : WifiUploadNavigationPlatformPort {

    /**
     * Both dispatch methods hand their key to the same navigateTo extension with the caller's
     * context; only the key type differs.
     */
    override fun dispatchWifiUploadFile(context: Context, navKey: WifiUploadFileNavKey) {
        shellNavigationHostPort.navigateTo(context, navKey)
    }

    override fun dispatchWifiUploadSubtitle(context: Context, navKey: WifiUploadSubtitleNavKey) {
        shellNavigationHostPort.navigateTo(context, navKey)
    }
}
