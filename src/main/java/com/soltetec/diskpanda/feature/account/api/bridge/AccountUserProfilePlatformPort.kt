/*
 * Exposes user info as an untyped Flow and as a nullable current snapshot, with load, reload, VIP
 * and originalUid calls.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import com.soltetec.diskpanda.core.model.UserInfoModel
import kotlinx.coroutines.flow.Flow

interface AccountUserProfilePlatformPort {
    fun observeUserInfo(): Flow<*>
    fun loadUserInfo()
    fun currentUserInfo(): UserInfoModel?
    fun reloadUserInfo()
    fun isVip(): Boolean
    fun originalUid(): String
}
