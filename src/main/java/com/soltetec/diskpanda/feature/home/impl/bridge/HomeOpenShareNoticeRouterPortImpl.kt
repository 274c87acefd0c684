/*
 * Passes requests to open a share-file notice from home on to the share feature's router port.
 * Context, notice and navigator go through unchanged, and this class holds no state of its own.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.model.ShareFileNotice
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.home.api.bridge.HomeOpenShareNoticeRouterPort
import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareRouterPort
import javax.inject.Inject

class HomeOpenShareNoticeRouterPortImpl @Inject constructor(
    private val openShareRouterPort: OpenShareRouterPort,
) : HomeOpenShareNoticeRouterPort {
    override fun openNotice(
        context: Context,
        notice: ShareFileNotice,
        navigator: Navigator,
    ) {
        openShareRouterPort.openNotice(context = context, notice = notice, navigator = navigator)
    }
}
