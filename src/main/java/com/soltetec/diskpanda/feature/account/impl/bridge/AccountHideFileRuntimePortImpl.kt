/*
 * Lets the hidden files screen ask for file lists to reload by firing the same
 * FileListRefreshState trigger that the recycle bin port uses.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.common.FileListRefreshState
import com.soltetec.diskpanda.feature.account.api.bridge.AccountHideFileRuntimePort
import javax.inject.Inject

class AccountHideFileRuntimePortImpl @Inject constructor() : AccountHideFileRuntimePort {
    override fun notifyFileListRefresh() {
        FileListRefreshState.triggerRefresh()
    }
}
