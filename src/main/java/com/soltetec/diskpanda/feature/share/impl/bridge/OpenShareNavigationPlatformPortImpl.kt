/*
 * Hands share and share-file-preview navigation keys to the shell navigation host together with
 * the caller's context. OpenShareRouterPortImpl uses openShare as its fallback when it has no
 * navigator.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort
import com.soltetec.diskpanda.core.navigation.navigateTo
import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareNavigationPlatformPort
import com.soltetec.diskpanda.feature.share.api.navigation.OpenShareNavKey
import com.soltetec.diskpanda.feature.share.api.navigation.ShareFilePreviewNavKey
import javax.inject.Inject

class OpenShareNavigationPlatformPortImpl @Inject constructor(
    private val shellNavigationHostPort: ShellNavigationHostPort,
) : OpenShareNavigationPlatformPort {

    override fun openShare(
        context: Context,
        navKey: OpenShareNavKey,
    ) {
        // Both methods call the same navigateTo extension and differ only in the key type they
        // accept, which keeps each destination a separate entry point of the port.
        shellNavigationHostPort.navigateTo(context, navKey)
    }

    override fun openShareFilePreview(
        context: Context,
        navKey: ShareFilePreviewNavKey,
    ) {
        shellNavigationHostPort.navigateTo(context, navKey)
    }
}
