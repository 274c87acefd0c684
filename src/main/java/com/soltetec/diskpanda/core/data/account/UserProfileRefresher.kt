/*
 * Contract for refreshing the user profile, either awaited as a Result or scheduled.
 */
package com.soltetec.diskpanda.core.data.account

import com.soltetec.diskpanda.core.model.UserInfoModel

interface UserProfileRefresher {
    suspend fun refreshUserInfo(): Result<UserInfoModel?>
    fun scheduleRefresh()
}
