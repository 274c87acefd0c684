/*
 * Opens the Wi-Fi upload file screen: it builds a WifiUploadFileNavKey from nullable inputs. It
 * then either pushes that key on the caller's Navigator or, when there is none, dispatches it
 * through WifiUploadNavigationPlatformPort.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.WifiUploadFileRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiUploadNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.api.navigation.WifiUploadFileNavKey
import javax.inject.Inject

class WifiUploadFileRouterPortImpl @Inject constructor(
    private val navigationPlatformPort: WifiUploadNavigationPlatformPort,
) : WifiUploadFileRouterPort {

    override fun open(
        context: Context?,
        parentId: String?,
        parentPath: String?,
        fid: String?,
        fromUid: String?,
        navigator: Navigator?,
    ) {
        // A null context ends the call with no navigation, even when a navigator is given.
        if (context == null) return
        // Null strings become empty, and a null, empty or whitespace-only parentId becomes "0";
        // for example parentId " " yields "0" while a null parentPath yields "".
        val navKey = WifiUploadFileNavKey(
            parentId = parentId.orEmpty().ifBlank { "0" },
            parentPath = parentPath.orEmpty(),
            fid = fid.orEmpty(),
            fromUid = fromUid.orEmpty(),
        )
        // An in-stack navigator is preferred; only without one does the key go to the platform
        // port, which needs the context checked above.
        if (navigator != null) {
            navigator.navigate(navKey)
        } else {
            navigationPlatformPort.dispatchWifiUploadFile(context, navKey)
        }
    }
}
