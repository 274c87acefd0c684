/*
 * Signals recent-items and file-list refreshes whenever a user session is applied. The handler has
 * no dependencies and ignores the user argument.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.session

import com.soltetec.diskpanda.core.common.FileListRefreshState
import com.soltetec.diskpanda.core.common.RecentState
import com.soltetec.diskpanda.core.data.session.AccountSessionLifecycleHandler
import com.soltetec.diskpanda.core.model.UserInfoModel
import javax.inject.Inject

/** Bumps recent/file-list refresh signals on session apply. */
class AccountSessionRefreshStateLifecycleHandler @Inject constructor() : AccountSessionLifecycleHandler {
    override fun onUserSessionApplied(user: UserInfoModel) {
        // Both calls go through static members rather than injected objects, so every handler
        // instance touches the same shared refresh state.
        RecentState.refresh()
        FileListRefreshState.triggerRefresh()
    }
}
