/*
 * Opens the Wi-Fi upload subtitle screen with a WifiUploadSubtitleNavKey built from the given fid.
 * It pushes the key on the caller's Navigator if one is present, or otherwise dispatches it
 * through WifiUploadNavigationPlatformPort.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.WifiUploadNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiUploadSubtitleRouterPort
import com.soltetec.diskpanda.feature.file.api.navigation.WifiUploadSubtitleNavKey
import javax.inject.Inject

class WifiUploadSubtitleRouterPortImpl @Inject constructor(
    private val navigationPlatformPort: WifiUploadNavigationPlatformPort,
) : WifiUploadSubtitleRouterPort {

    override fun open(context: Context?, fid: String?, navigator: Navigator?) {
        // A null context stops the call before any navigation, even when a navigator is supplied.
        if (context == null) return
        // A null fid becomes an empty string; it gets no default value, unlike parentId in the
        // file router.
        val navKey = WifiUploadSubtitleNavKey(fid = fid.orEmpty())
        if (navigator != null) {
            navigator.navigate(navKey)
        } else {
            navigationPlatformPort.dispatchWifiUploadSubtitle(context, navKey)
        }
    }
}
