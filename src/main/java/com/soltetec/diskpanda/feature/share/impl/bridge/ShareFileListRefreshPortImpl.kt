/*
 * Bridges the share feature's refresh port to the global FileListRefreshState, so each notify call
 * triggers a file list refresh.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import com.soltetec.diskpanda.core.common.FileListRefreshState
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFileListRefreshPort
import javax.inject.Inject

class ShareFileListRefreshPortImpl @Inject constructor() : ShareFileListRefreshPort {
    override fun notifyFileListRefresh() {
        FileListRefreshState.triggerRefresh()
    }
}
