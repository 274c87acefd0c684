/*
 * Routes requests to open a share, either by share key and password or from a notice. open builds
 * an OpenShareNavKey and pushes it onto the given navigator, falling back to the platform port
 * with the context when no navigator is passed. openNotice hands the notice straight to the
 * preview router.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.model.ShareFileNotice
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareNavigationPlatformPort
import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareRouterPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewRouterPort
import com.soltetec.diskpanda.feature.share.api.navigation.OpenShareNavKey
import javax.inject.Inject

class OpenShareRouterPortImpl @Inject constructor(
    private val openShareNavigationPlatformPort: OpenShareNavigationPlatformPort,
    private val shareFilePreviewRouterPort: ShareFilePreviewRouterPort,
) : OpenShareRouterPort {

    override fun open(
        context: Context,
        shareKey: String,
        pwd: String,
        navigator: Navigator?,
    ) {
        val ctx = context ?: return
        val navKey = OpenShareNavKey(shareKey, pwd)
        val nav = navigator
        // A supplied navigator takes precedence, so the platform port and the context are used
        // only when navigator is null.
        if (nav != null) {
            nav.navigate(navKey)
        } else {
            openShareNavigationPlatformPort.openShare(ctx, navKey)
        }
    }

    override fun openNotice(
        context: Context,
        notice: ShareFileNotice,
        navigator: Navigator?,
    ) {
        // The navigator, null or not, is forwarded unchanged, leaving the choice of how to open
        // the notice to ShareFilePreviewRouterPort.
        shareFilePreviewRouterPort.openFromNotice(context, notice, navigator)
    }
}
