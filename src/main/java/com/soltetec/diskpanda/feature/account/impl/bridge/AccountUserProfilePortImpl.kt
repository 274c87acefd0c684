/*
 * Adapts the platform user-profile port to the account feature's port. Reads come from the
 * platform's observeUserInfo stream: each emission is cast to UserInfoModel and mapped either to a
 * full AccountUserInfo or to one field. If an emission is not a UserInfoModel, the mapping falls
 * back to null, an empty string or 0. Load and reload are passed straight to the platform port,
 * while refreshUserInfo calls the network data source instead.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.model.UserInfoModel
import com.soltetec.diskpanda.core.network.account.datasource.MyAccountNetworkDataSource
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserInfo
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * account feature 对外暴露的用户信息读取端口，内部委托 [AccountUserProfilePlatformPort]。
 */
class AccountUserProfilePortImpl @Inject constructor(
    private val myAccountNetworkDataSource: MyAccountNetworkDataSource,
    private val userProfilePlatformPort: AccountUserProfilePlatformPort,
) : AccountUserProfilePort {

    /**
     * A null receiver gives null. Nullable text fields become empty strings, and every other field
     * is copied as it is.
     */
    private fun UserInfoModel?.toAccountUserInfo(): AccountUserInfo? {
        if (this == null) return null
        return AccountUserInfo(
            username = username.orEmpty(),
            avatar = avatar.orEmpty(),
            isVip = is_vip,
            family = family,
            email = email.orEmpty(),
            uidOrg = uid_org.orEmpty(),
            expireTime = expire_time,
            quotaUsed = quota_used,
            quotaTotal = quota_total,
            quotaUsedSubscribe = quota_used_subscribe,
            amount = amount,
            timezone = timezone.orEmpty(),
        )
    }

    override fun isVip(): Boolean = userProfilePlatformPort.isVip()

    /**
     * Because of the safe cast, any emission that is null or of another type maps to null rather
     * than throwing.
     */
    override fun observeAccountUserInfo(): Flow<AccountUserInfo?> =
        userProfilePlatformPort.observeUserInfo().map { (it as? UserInfoModel).toAccountUserInfo() }

    /**
     * The amount is turned into text, for example 12 becomes "12". A missing model or a null
     * amount gives "".
     */
    override fun observeCoinAmount(): Flow<String> =
        userProfilePlatformPort.observeUserInfo().map { (it as? UserInfoModel)?.amount?.toString().orEmpty() }

    /**
     * A missing model or a missing quota_total gives 0L, so collectors never receive null.
     */
    override fun observeQuotaTotal(): Flow<Long> =
        userProfilePlatformPort.observeUserInfo().map { (it as? UserInfoModel)?.quota_total ?: 0L }

    override fun observeQuotaUsed(): Flow<Long> =
        userProfilePlatformPort.observeUserInfo().map { (it as? UserInfoModel)?.quota_used ?: 0L }

    /**
     * Each upstream emission becomes a single Unit, so collectors learn that the data changed but
     * not what it now holds.
     */
    override fun observeUserInfoChanged(): Flow<Unit> =
        userProfilePlatformPort.observeUserInfo().map { }

    override fun loadUserInfo() {
        userProfilePlatformPort.loadUserInfo()
    }

    override fun reloadUserInfo() {
        userProfilePlatformPort.reloadUserInfo()
    }

    override suspend fun refreshUserInfo(){
        // Failures are swallowed; the result is not used here.
        runCatching {
            // The fetch goes to the network data source directly, not through
            // userProfilePlatformPort.
            myAccountNetworkDataSource.fetchUserInfo()
        }
    }
}
