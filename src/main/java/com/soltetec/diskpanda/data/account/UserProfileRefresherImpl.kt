/*
 * Refreshes the current user from the network and stores the result through the local profile
 * writer. scheduleRefresh runs the same work on a background IO scope without returning a result.
 */
package com.soltetec.diskpanda.data.account

import com.soltetec.diskpanda.core.data.account.UserAccountJsonStore
import com.soltetec.diskpanda.core.data.account.UserLocalProfileWriter
import com.soltetec.diskpanda.core.data.account.UserProfileRefresher
import com.soltetec.diskpanda.core.data.account.UserProfileStateHolder
import com.soltetec.diskpanda.core.model.UserInfoModel
import com.soltetec.diskpanda.core.network.account.datasource.MyAccountNetworkDataSource
import com.soltetec.diskpanda.model.toUserInfoModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import dagger.Lazy
import javax.inject.Inject

class UserProfileRefresherImpl @Inject constructor(
    private val myAccountNetworkDataSource: MyAccountNetworkDataSource,
    private val userProfileStateHolder: UserProfileStateHolder,
    private val userLocalProfileWriter: UserLocalProfileWriter,
    private val userAccountJsonStore: Lazy<UserAccountJsonStore>
) : UserProfileRefresher {
    /**
     * SupervisorJob keeps one failed refresh from cancelling the scope for later launches. The
     * scope is never cancelled.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override suspend fun refreshUserInfo(): Result<UserInfoModel?> {
        // Any exception, including network failure, becomes a failed Result instead of being
        // thrown.
        return runCatching {
            val current = userProfileStateHolder.userInfo.value
            // Without a uid_v2 no request is made, and the current user, possibly null, is
            // returned unchanged.
            if (current?.uid_v2.isNullOrBlank()) {
                return@runCatching current
            }

            // A response without info also returns the current user unchanged.
            val userInfo = myAccountNetworkDataSource.fetchUserInfo().info
                ?.toUserInfoModel()
                ?: return@runCatching current

            // Writing here replaces uid_org-keyed storage and the state holder before the user is
            // returned.
            userLocalProfileWriter.applyUserInfo(userInfo)
            userAccountJsonStore.get().updateUser(userInfo)
            userInfo
        }
    }

    override fun scheduleRefresh() {
        scope.launch {
            // The Result is discarded, so failures are silent.
            refreshUserInfo()
        }
    }
}
