/*
 * Implements the account-manager port on top of the session repository, account registry and
 * stored sessions. observeSessionData merges session state, profile updates and account-list
 * change signals into one stream of AccountManagerSessionData. switchAccount saves the current
 * user's membership flags, checks that the target has a unique, non-blank uid_v2 with a stored
 * session key, switches the repository, makes sure a non-blank skVer exists (refreshing once if
 * not) and then calls bindDevice with a push token. A failed check throws
 * AccountSessionMissingException, and removeAccount delegates to the repository on the IO
 * dispatcher.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.common.AccountLoginState
import com.soltetec.diskpanda.core.common.DeviceUtils
import com.soltetec.diskpanda.core.common.runtime.DeploymentEnvironmentReader
import com.soltetec.diskpanda.core.common.runtime.PushTokenStore
import com.soltetec.diskpanda.core.data.account.UserAccountJsonStore
import com.soltetec.diskpanda.core.data.account.UserAccountRegistry
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.data.session.AccountSessionRepository
import com.soltetec.diskpanda.core.model.DeploymentChannel
import com.soltetec.diskpanda.core.model.UserInfoModel
import com.soltetec.diskpanda.core.network.auth.datasource.AuthNetworkDataSource
import com.soltetec.diskpanda.core.network.session.FebBoxApiSessionStore
import com.soltetec.diskpanda.core.network.session.FebBoxSessionRefreshCoordinator
import com.soltetec.diskpanda.feature.account.api.bridge.AccountManagerPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountManagerSessionData
import com.soltetec.diskpanda.feature.account.api.bridge.AccountSessionMissingException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

class AccountManagerPlatformPortImpl internal @Inject constructor(
    private val accountSessionRepository: AccountSessionRepository,
    private val userAccountRegistry: UserAccountRegistry,
    private val userAccountJsonStore: UserAccountJsonStore,
    private val apiSessionStore: FebBoxApiSessionStore,
    private val sessionRefreshCoordinator: FebBoxSessionRefreshCoordinator,
    private val authNetworkDataSource: AuthNetworkDataSource,
    private val userProfileStore: UserProfileStore,
    private val deploymentEnvironmentReader: DeploymentEnvironmentReader,
    private val pushTokenStore: PushTokenStore,
) : AccountManagerPlatformPort {

    override fun observeSessionData(): Flow<AccountManagerSessionData> {
        // combine waits until all three sources have emitted once, then re-runs on any emission.
        // Only sessionState is read; profile and list signals just trigger a rebuild, and the
        // account list is re-read from the registry each time.
        return combine(
            accountSessionRepository.state,
            userProfileStore.observeUserInfo(),
            // Emit once up front so the combined flow produces a value before any list change.
            AccountLoginState.accountListChanged.onStart { emit(Unit) },
        ) { sessionState, _, _ ->
            buildAccountManagerSessionData(
                sessionState,
                userProfileStore,
                userAccountRegistry.accounts(),
            )
        }
    }

    override suspend fun switchAccount(uid: String) {
        // The profile's original uid returns at once, as does a uid matching neither uid_org nor
        // uid_v2 of any registered account, so neither case raises an error.
        if (uid == userProfileStore.originalUid()) return
        val accounts = userAccountRegistry.accounts()
        val targetUser = accounts.firstOrNull {
            it.uid_org == uid || it.uid_v2 == uid
        } ?: return
        withContext(Dispatchers.IO) {
            // This runs before the switch so the outgoing account's is_vip and family are written
            // under its uid_org; it is skipped when there is no current user or uid_org is blank.
            userProfileStore.currentUserInfo()?.let { currentUserInfo ->
                currentUserInfo.uid_org?.takeIf { it.isNotBlank() }?.let { uidOrg ->
                    userAccountJsonStore.patchMembership(
                        uidOrg = uidOrg,
                        isVip = currentUserInfo.is_vip,
                        family = currentUserInfo.family,
                    )
                }
            }
            // Validation comes before the repository switch, so a rejected target leaves the
            // active account untouched. The credential check comes after, so it inspects the
            // session loadCurrent returns once the target is active.
            ensureSwitchableSession(targetUser, accounts)
            accountSessionRepository.switchAccount(targetUser)
            ensureSessionCredentialsReady()
            authNetworkDataSource.bindDevice(
                token = when (deploymentEnvironmentReader.deploymentChannel) {
                    DeploymentChannel.INTERNATIONAL -> pushTokenStore.firebaseToken
                    else -> pushTokenStore.umToken
                }.orEmpty(),
                deviceName = DeviceUtils.deviceBrand,
                deviceModel = DeviceUtils.systemModel,
                platformVersion = DeviceUtils.systemVersion,
                uid = targetUser.uid_v2.orEmpty(),
            )
        }
    }

    override suspend fun removeAccount(uid: String) {
        withContext(Dispatchers.IO) {
            accountSessionRepository.removeAccount(uid)
        }
    }

    private suspend fun ensureSessionCredentialsReady() {
        // Tries at most one refresh. It throws if the refresh returns false or skVer is still
        // blank afterwards.
        if (hasValidSkVer()) return
        val refreshed = sessionRefreshCoordinator.refreshCredentialsIfNeeded()
        if (!refreshed || !hasValidSkVer()) {
            throw AccountSessionMissingException()
        }
    }

    private fun ensureSwitchableSession(
        targetUser: UserInfoModel,
        accounts: List<UserInfoModel>,
    ) {
        val uidV2 = targetUser.uid_v2?.takeIf { it.isNotBlank() }
            ?: throw AccountSessionMissingException()
        if (hasDuplicateUidV2(uidV2, targetUser, accounts)) {
            throw AccountSessionMissingException()
        }
        if (!apiSessionStore.hasSessionKeyForAccount(uidV2)) {
            throw AccountSessionMissingException()
        }
    }

    private fun hasDuplicateUidV2(
        uidV2: String,
        targetUser: UserInfoModel,
        accounts: List<UserInfoModel>,
    ): Boolean {
        val targetUidOrg = targetUser.uid_org?.takeIf { it.isNotBlank() }
        // Example: the target has uid_org "a" and uid_v2 "x", and another account has uid_v2 "x"
        // with uid_org "b", so this returns true. Accounts with the same uid_v2 but a blank or
        // null uid_org are ignored, as is the target itself. If the target's uid_org is blank, any
        // account sharing uid_v2 with a non-blank uid_org counts.
        return accounts.any { account ->
            account.uid_v2 == uidV2 &&
                account.uid_org?.takeIf { it.isNotBlank() } != null &&
                account.uid_org != targetUidOrg
        }
    }

    private fun hasValidSkVer(): Boolean {
        // A missing session and a null skVer both become an empty string here, so both count as
        // invalid.
        return apiSessionStore.loadCurrent()?.skVer.orEmpty().isNotBlank()
    }
}
