/*
 * Implements UserStore by handing every member to the injected UserHostPort. The store adds no
 * state or logic of its own, so callers see the host's flows and results directly.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge

import com.soltetec.diskpanda.feature.main.api.bridge.UserHostPort
import com.soltetec.diskpanda.feature.main.api.bridge.UserStore
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabResources
import javax.inject.Inject

internal class UserStoreImpl @Inject constructor(
    private val hostPort: UserHostPort,
) : UserStore {
    /**
     * These initializers run once, at construction. Each property keeps the object hostPort
     * returned then and does not re-read hostPort on each access.
     */
    override val uiState = hostPort.uiState

    override val newNoticeData = hostPort.newNoticeData

    override val followerUserList = hostPort.followerUserList

    override val actions = hostPort.actions

    override val loading = hostPort.loading

    override val resources: UserTabResources = hostPort.resources

    override suspend fun refreshUserInfo() {
        hostPort.refreshUserInfo()
    }

    /**
     * Returns whatever hostPort.codeLogin returns, and lets any exception it throws propagate.
     */
    override suspend fun codeLogin(code: String) = hostPort.codeLogin(code)

    override fun showLoginSuccess() {
        hostPort.showLoginSuccess()
    }
}
