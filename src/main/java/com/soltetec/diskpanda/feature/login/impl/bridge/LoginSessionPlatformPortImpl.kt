/*
 * Turns a signed-in LoginSessionUser into a stored account session and answers login-state
 * queries. establishSession converts the user to a UserInfoModel, persists the session key data
 * into the FebBox session store, applies the login to AccountSessionRepository, then refreshes
 * credentials if the stored snapshot lacks sk_ver, and only after that publishes the logged-in
 * state. isLoggedIn and refreshUserProfile both consult UserAccountRegistry.
 */
package com.soltetec.diskpanda.feature.login.impl.bridge

import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.core.data.account.UserAccountRegistry
import com.soltetec.diskpanda.core.data.account.UserProfileRefresher
import com.soltetec.diskpanda.core.data.session.AccountSessionRepository
import com.soltetec.diskpanda.core.model.UserInfoModel
import com.soltetec.diskpanda.core.network.client.FebBoxUidOrgResolver
import com.soltetec.diskpanda.core.network.session.FebBoxApiSessionStore
import com.soltetec.diskpanda.core.network.session.FebBoxSessionRefreshCoordinator
import com.soltetec.diskpanda.core.network.session.persistFebBoxLoginSession
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSessionPlatformPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSessionUser

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class LoginSessionPlatformPortImpl @Inject constructor(
    private val userAccountRegistry: UserAccountRegistry,
    private val accountSessionRepository: AccountSessionRepository,
    private val userProfileRefresher: UserProfileRefresher,
    private val apiSessionStore: FebBoxApiSessionStore,
    private val sessionRefreshCoordinator: FebBoxSessionRefreshCoordinator
) : LoginSessionPlatformPort {
    override suspend fun establishSession(user: LoginSessionUser) {
        val userInfoModel = user.toUserInfoModel()
        // Persisting comes before the bootstrap step because bootstrapSessionCredentialsIfNeeded
        // reads hasSessionKey and loadCurrent from this same store.
        persistFebBoxLoginSession(
            store = apiSessionStore,
            accountKey = user.uidV2,
            sessionKey = user.sessionKey,
            skVer = user.skVer,
            uidV2Exp = user.uidV2Exp
        )
        accountSessionRepository.applyLoginSession(userInfoModel)
        bootstrapSessionCredentialsIfNeeded()
        // Publishing is last, so observers of the logged-in state see it only after the credential
        // refresh attempt has returned.
        accountSessionRepository.publishLoggedIn(userInfoModel)
    }

    override fun isLoggedIn(): Boolean = userAccountRegistry.isLoggedIn()

    /**
     * Has no effect when no user is logged in.
     */
    override suspend fun refreshUserProfile() {
        if (userAccountRegistry.isLoggedIn()) {
            userProfileRefresher.refreshUserInfo()
        }
    }

    /**
     * Runs the credential refresh only when the store has a session key and a snapshot whose skVer
     * is null or blank; each skip is logged, and the refresh outcome is logged but neither
     * returned nor thrown, so establishSession continues whatever happens here.
     */
    private suspend fun bootstrapSessionCredentialsIfNeeded() {
        if (!apiSessionStore.hasSessionKey()) {
            LogUtils.logE("$TAG User_token bootstrap skipped: no session_key in store")
            return
        }
        val snapshot = apiSessionStore.loadCurrent()
        if (snapshot == null) {
            LogUtils.logE("$TAG User_token bootstrap skipped: no session snapshot")
            return
        }
        when {
            // A non-blank skVer ends the bootstrap without a refresh; this when has this single
            // branch.
            !snapshot.skVer.isNullOrBlank() -> {
                LogUtils.logD(
                    TAG,
                    "User_token bootstrap skipped: sk_ver already present (${snapshot.skVer})"
                )
                return
            }
        }

        // The refresh is not cancelled together with the caller.
        val refreshed = withContext(NonCancellable) {
            // The Boolean result only chooses between the SUCCESS and FAILURE log text below.
            sessionRefreshCoordinator.refreshCredentialsIfNeeded()
        }
        LogUtils.logD(
            TAG,
            "User_token bootstrap result=${if (refreshed) "SUCCESS" else "FAILURE"}"
        )
    }

    /**
     * Copies the login user's ids, profile fields and login_token. uid_org goes through
     * FebBoxUidOrgResolver.requireNumericUidOrg together with uidV2.
     */
    private fun LoginSessionUser.toUserInfoModel(): UserInfoModel {
        val user = UserInfoModel()
        user.uid_v2 = uidV2
        // uidV2 is passed alongside uidOrg so the resolver can produce the numeric uid_org stored
        // on the model.
        user.uid_org = FebBoxUidOrgResolver.requireNumericUidOrg(uidOrg, uidV2)
        user.username = username
        user.email = email
        user.avatar = avatar
        user.region = region
        user.login_token = loginToken
        return user
    }

    private companion object {
        const val TAG = "FebBoxApi"
    }
}
