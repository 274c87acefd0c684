/*
 * Lets the recycle bin ask for file lists to reload by firing the shared FileListRefreshState
 * trigger; the class holds no state.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.common.FileListRefreshState
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFileRecycleBinRuntimePort
import javax.inject.Inject

class AccountFileRecycleBinRuntimePortImpl @Inject constructor() : AccountFileRecycleBinRuntimePort {
    override fun notifyFileListRefreshed() {
        FileListRefreshState.triggerRefresh()
    }
}
