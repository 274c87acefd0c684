/*
 * Forwards a saved mark's fid and content to the shared FileMarkRefreshState, where other code can
 * observe it.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.common.FileMarkRefreshState
import com.soltetec.diskpanda.feature.file.api.bridge.FileMarkRefreshPort
import javax.inject.Inject

class FileMarkRefreshPortImpl @Inject constructor() : FileMarkRefreshPort {
    override fun notifyMarkSaved(fid: String, content: String) {
        FileMarkRefreshState.notifyMarkSaved(fid, content)
    }
}
