/*
 * Completes an add-account login. The new account's session is written to the API session store,
 * applied to the account session repository, given fresh credentials and profile data, and then
 * published. The previous account's key and user are captured first, so any failure can roll the
 * app back to them. completeLogin drives this path, bootstrapSessionCredentials checks credentials
 * between apply and publish, and rollbackAddAccount undoes the work before the original error is
 * rethrown. The remaining members read the shared AccountLoginState values, read the push token
 * store, or switch region through RegionSwitchHostPort.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.common.AccountLoginState
import com.soltetec.diskpanda.core.common.runtime.DeploymentEnvironmentReader
import com.soltetec.diskpanda.core.common.runtime.PushTokenStore
import com.soltetec.diskpanda.core.data.account.UserAccountRegistry
import com.soltetec.diskpanda.core.data.account.UserProfileRefresher
import com.soltetec.diskpanda.core.data.session.AccountSessionRepository
import com.soltetec.diskpanda.core.model.AddAccountLoginUser
import com.soltetec.diskpanda.core.model.DeploymentChannel
import com.soltetec.diskpanda.core.model.UserInfoModel
import com.soltetec.diskpanda.core.network.session.FebBoxApiSessionStore
import com.soltetec.diskpanda.core.network.session.FebBoxSessionRefreshCoordinator
import com.soltetec.diskpanda.core.network.session.persistFebBoxLoginSession
import com.soltetec.diskpanda.feature.account.api.bridge.AddAccountLoginPlatformPort
import com.soltetec.diskpanda.feature.login.api.bridge.RegionSwitchHostPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Locale
import javax.inject.Inject

private const val REGION_WORLD = "world"

private const val REGION_TEST = "soltetec"

private const val REGION_CHINA = "china"

internal class AddAccountLoginPlatformPortImpl(
  private val accountSessionRepository: AccountSessionRepository,
  private val userAccountRegistry: UserAccountRegistry,
  private val userProfileRefresher: UserProfileRefresher,
  private val apiSessionStore: FebBoxApiSessionStore,
  private val sessionRefreshCoordinator: FebBoxSessionRefreshCoordinator,
  private val deploymentEnvironmentReader: DeploymentEnvironmentReader,
  private val pushTokenStore: PushTokenStore,
  private val regionSwitchHostPort: RegionSwitchHostPort,
  private val notifyAccountListChanged: () -> Unit,
) : AddAccountLoginPlatformPort {
  @Inject constructor(
    accountSessionRepository: AccountSessionRepository,
    userAccountRegistry: UserAccountRegistry,
    userProfileRefresher: UserProfileRefresher,
    apiSessionStore: FebBoxApiSessionStore,
    sessionRefreshCoordinator: FebBoxSessionRefreshCoordinator,
    deploymentEnvironmentReader: DeploymentEnvironmentReader,
    pushTokenStore: PushTokenStore,
    regionSwitchHostPort: RegionSwitchHostPort,
  ) : this(
    accountSessionRepository,
    userAccountRegistry,
    userProfileRefresher,
    apiSessionStore,
    sessionRefreshCoordinator,
    deploymentEnvironmentReader,
    pushTokenStore,
    regionSwitchHostPort,
    AccountLoginState::notifyAccountListChanged,
  )

  // Each chosen country switches the region to "world" before its display name is emitted.
  override fun getCountryLabelFlow(): Flow<String> =
    AccountLoginState.chosenCountry.map { locale: Locale? ->
      regionSwitchHostPort.switchRegion(REGION_WORLD)
      // A null locale yields an empty label rather than null.
      locale?.displayCountry.orEmpty()
    }

  override fun getLoginSuccessFlow(): Flow<Unit> = AccountLoginState.loginSuccess

  /**
   * Succeeds only when the stored current session belongs to expectedAccountKey and has a
   * non-blank skVer; if skVer is missing, it refreshes once. A null current session also fails the
   * first check, because null never equals the non-null key.
   */
  private suspend fun bootstrapSessionCredentials(expectedAccountKey: String) {
    val current = apiSessionStore.loadCurrent()
    if (current?.accountKey != expectedAccountKey) {
      throw SessionCredentialsNotReadyException(expectedAccountKey, "current account does not match prepared login")
    }
    if (!current.skVer.isNullOrBlank()) {
      return
    }
    if (!sessionRefreshCoordinator.refreshCredentialsIfNeeded()) {
      throw SessionCredentialsNotReadyException(expectedAccountKey, "User_token refresh failed")
    }
    val refreshed = apiSessionStore.loadCurrent()
    // Reloads after the refresh, because the refresh may leave another account current or skVer
    // still blank.
    if (refreshed?.accountKey != expectedAccountKey || refreshed.skVer.isNullOrBlank()) {
      throw SessionCredentialsNotReadyException(expectedAccountKey, "refreshed credentials are stale or incomplete")
    }
  }

  // Restores the previous account; if that fails, every account is signed out.
  private suspend fun rollbackAddAccount(
    originalError: Throwable,
    previousAccountKey: String?,
    previousUser: UserInfoModel?,
    newAccountKey: String,
    newUidOrg: String,
    publishedNewSession: Boolean,
  ) {
    // Errors from the restore steps are collected here instead of propagating, so they can be
    // attached to originalError.
    var rollbackError: Throwable? = null
    try {
      // Restoring needs a previous user whose uid_v2 matches the previous account key; otherwise
      // this throw sends control to the sign-out fallback.
      if (
        previousUser == null ||
        previousAccountKey.isNullOrBlank() ||
        previousUser.uid_v2 != previousAccountKey
      ) {
        throw IllegalStateException("Previous account session is unavailable")
      }
      accountSessionRepository.applyLoginSession(previousUser)
      // The previous user is republished only if the new session had already been published.
      if (publishedNewSession) {
        accountSessionRepository.publishLoggedIn(previousUser)
      }
      // If the new and previous users share a uidOrg, removing it would drop the previous account
      // from the registry, so removal is skipped.
      if (newUidOrg != previousUser.uid_org) {
        userAccountRegistry.removeAccount(newUidOrg)
      }
      // The same guard keeps the previous account's stored API session when the two keys match.
      if (newAccountKey != previousAccountKey) {
        apiSessionStore.clearAccount(newAccountKey)
      }
    } catch (error: Throwable) {
      rollbackError = error
    }
    if (rollbackError != null) {
      originalError.addSuppressed(rollbackError)
      try {
        accountSessionRepository.signOutAll()
      } catch (error: Throwable) {
        originalError.addSuppressed(error)
      }
    }
    try {
      // The account list is notified on every rollback, whether or not the restore succeeded.
      notifyAccountListChanged()
    } catch (error: Throwable) {
      originalError.addSuppressed(error)
    }
  }

  override suspend fun completeLogin(user: AddAccountLoginUser) {
    val resolvedUser = user.withNumericUidOrg()
    // Previous state is read before anything is written, so rollback can restore it.
    val previousAccountKey = apiSessionStore.currentAccount()
    val previousUser = userAccountRegistry.currentUser()?.snapshot()
    // Adding the account that is already current is rejected before any session data is persisted;
    // a blank or missing previous key skips this check.
    if (!previousAccountKey.isNullOrBlank() && previousAccountKey == resolvedUser.uidV2) {
      throw DuplicateAddAccountSessionException(resolvedUser.uidV2)
    }
    persistFebBoxLoginSession(
      store = apiSessionStore,
      accountKey = resolvedUser.uidV2,
      sessionKey = resolvedUser.sessionKey,
      skVer = resolvedUser.skVer,
      uidV2Exp = resolvedUser.uidV2Exp,
    )
    // Tells rollback whether publishLoggedIn was reached.
    var published = false
    try {
      val pendingUserInfo = resolvedUser.toUserInfoModel()
      accountSessionRepository.applyLoginSession(pendingUserInfo)
      bootstrapSessionCredentials(resolvedUser.uidV2)
      // getOrThrow turns a failed profile refresh into an exception, so rollback runs.
      userProfileRefresher.refreshUserInfo().getOrThrow()
      // Uses the refreshed registry user when there is one and otherwise falls back to the pending
      // model built from the login response.
      val current = userAccountRegistry.currentUser() ?: pendingUserInfo
      // This is set before publishing, so if publishLoggedIn throws partway, rollback still
      // republishes the previous user.
      published = true
      accountSessionRepository.publishLoggedIn(current)
      notifyAccountListChanged()
    } catch (error: Throwable) {
      rollbackAddAccount(
        originalError = error,
        previousAccountKey = previousAccountKey,
        previousUser = previousUser,
        newAccountKey = resolvedUser.uidV2,
        newUidOrg = resolvedUser.uidOrg,
        publishedNewSession = published,
      )
      // The original error is rethrown, carrying any rollback failures as suppressed exceptions.
      throw error
    }
  }

  override fun firebasePushToken(): String = pushTokenStore.firebaseToken.orEmpty()

  /**
   * Returns an empty string when no country has been chosen.
   */
  override fun resolveCountryCode(): String = AccountLoginState.chosenCountry.value?.country.orEmpty()

  /**
   * Toggles channels: in the TEST deployment it switches to REGION_CHINA and reports "formal";
   * otherwise it switches to REGION_TEST and reports "test".
   */
  override suspend fun switchTestRegion(): String =
    if (deploymentEnvironmentReader.deploymentChannel == DeploymentChannel.TEST) {
      regionSwitchHostPort.switchRegion(REGION_CHINA)
      "formal"
    } else {
      regionSwitchHostPort.switchRegion(REGION_TEST)
      "test"
    }
}
