/*
 * Exposes one shared user-profile state holder through two interfaces, reading either its current
 * value or its flow, and sends both loading calls to the same refresher. Every read here goes to
 * the holder's userInfo, so results reflect whatever the last refresh stored.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.data.account.UserProfileRefresher
import com.soltetec.diskpanda.core.data.account.UserProfileStateHolder
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.model.UserInfoModel
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

internal class UserProfileStoreImpl @Inject constructor(
    private val userProfileStateHolder: UserProfileStateHolder,
    private val userProfileRefresher: UserProfileRefresher,
) : UserProfileStore,
    AccountUserProfilePlatformPort {
    override val userInfo = userProfileStateHolder.userInfo

    override fun currentUserInfo(): UserInfoModel? = userProfileStateHolder.userInfo.value

    /**
     * True only when a profile exists and its is_vip equals 1; a missing profile counts as not
     * VIP.
     */
    override fun isVip(): Boolean =
        userProfileStateHolder.userInfo.value?.is_vip == 1

    /**
     * loadUserInfo and reloadUserInfo both only schedule a refresh, so the two behave identically
     * here.
     */
    override fun loadUserInfo() = userProfileRefresher.scheduleRefresh()

    override fun observeUserInfo(): Flow<UserInfoModel?> = userProfileStateHolder.userInfo

    /**
     * Falls back to an empty string when there is no profile or no uid_org.
     */
    override fun originalUid(): String = userProfileStateHolder.userInfo.value?.uid_org ?: ""

    override fun reloadUserInfo() = userProfileRefresher.scheduleRefresh()
}
