/*
 * Forwards member-list refresh requests to the shared ShareMembersRefreshState, giving the port an
 * injectable implementation that holds no state itself.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import com.soltetec.diskpanda.core.common.ShareMembersRefreshState
import com.soltetec.diskpanda.feature.share.api.bridge.ShareMembersRefreshPort
import javax.inject.Inject

class ShareMembersRefreshPortImpl @Inject constructor() : ShareMembersRefreshPort {
    override fun notifyShareMembersRefresh() {
        ShareMembersRefreshState.notifyRefresh()
    }
}
