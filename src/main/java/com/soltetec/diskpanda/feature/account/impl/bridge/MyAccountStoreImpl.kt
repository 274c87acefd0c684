/*
 * Backs the account screen: it exposes a loading flag and a UI state built from the observed user
 * info plus a plan label, and runs account actions on request. Each action launches in the
 * caller's scope, does its repository or port work on the IO dispatcher, and ends with a callback,
 * a local update or a short message through the feedback port. All actions raise and lower the
 * same loading flag. The plan label is fetched again whenever the user info changes, and the UI
 * state is rebuilt from the latest pair.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.data.account.repository.AccountPlanRepository
import com.soltetec.diskpanda.core.data.account.repository.MyAccountRepository
import com.soltetec.diskpanda.model.CurrentPlan
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFeedbackPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountMyAccountRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountMyAccountUiPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserInfo
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort
import com.soltetec.diskpanda.feature.account.api.bridge.MyAccountStore
import com.soltetec.diskpanda.feature.account.api.bridge.MyAccountUiState

import java.io.File

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class MyAccountStoreImpl @Inject constructor(
    private val myAccountRepository: MyAccountRepository,
    private val accountPlanRepository: AccountPlanRepository,
    private val accountUserProfilePort: AccountUserProfilePort,
    private val accountMyAccountRuntimePort: AccountMyAccountRuntimePort,
    private val accountMyAccountUiPort: AccountMyAccountUiPort,
    private val accountFeedbackPort: AccountFeedbackPort
) : MyAccountStore {

    /**
     * Shared by every action below: each sets it true when it starts and false when it ends, so
     * overlapping actions share one on/off state.
     */
    private val _loading = MutableStateFlow(false)
    override val loading: Flow<Boolean> = _loading

    /**
     * flatMapLatest cancels any plan lookup still running when new user info arrives, so only the
     * label for the latest info is emitted. Each inner flow runs on IO and emits one label.
     */
    private val planDescFlow: Flow<String> =
        accountUserProfilePort.observeAccountUserInfo()
            .flatMapLatest { info ->
                flow {
                    // A missing user or a non-VIP user yields "Free Plan" without calling the plan
                    // repository.
                    if (info == null) {
                        emit("Free Plan")
                    } else if (!accountUserProfilePort.isVip()) {
                        emit("Free Plan")
                    } else {
                        // On a fetch error the label is empty when the UI port classes the error
                        // as an empty-plan error, and "Free Plan" otherwise.
                        runCatching {
                            val currentPlan = accountPlanRepository.getCurrentPlan()
                            resolvePlanDescription(info, currentPlan)
                        }.onSuccess { emit(it) }
                            .onFailure { e ->
                                emit(
                                    accountMyAccountUiPort.isPlanFetchEmptyError(e)
                                        .let { isIgnored -> if (isIgnored) "" else "Free Plan" }
                                )
                            }
                    }
                }.flowOn(Dispatchers.IO)
            }

    /**
     * combine waits until both flows have emitted once, then rebuilds the state on every new value
     * of either. The user info source is observed twice, once here and once inside planDescFlow.
     */
    override val uiState: Flow<MyAccountUiState> =
        combine(
            accountUserProfilePort.observeAccountUserInfo(),
            planDescFlow
        ) { info, planDesc ->
            accountMyAccountUiPort.mapMyAccountUiState(info, planDesc)
        }

    private fun resolvePlanDescription(
        info: AccountUserInfo,
        currentPlan: CurrentPlan?
    ): String {
        if (currentPlan == null) return "Free Plan"
        // The family plan name is chosen only when auto_renew_status is 1 and family is 2. For
        // example, auto_renew_status 0 with family 2 still yields last_order's package_name. Any
        // missing name gives an empty string, while a null plan gives "Free Plan".
        return if (currentPlan.renew_info?.auto_renew_status == 1) {
            if (info.family == 2) {
                currentPlan.family_plan_package_name ?: ""
            } else {
                currentPlan.last_order?.package_name ?: ""
            }
        } else {
            currentPlan.last_order?.package_name ?: ""
        }
    }

    override fun checkRescanStatus(scope: CoroutineScope, success: (Int) -> Unit) {
        scope.launch {
            _loading.value = true
            // runCatching captures every throwable, including cancellation, so the flag reset
            // after it runs whatever the outcome. The status integer reaches the callback only on
            // success.
            runCatching {
                withContext(Dispatchers.IO) {
                    myAccountRepository.getRescanStatus()
                }
            }.onSuccess {
                success(it)
            }.onFailure { e ->
                accountFeedbackPort.showShortMessage(accountFeedbackPort.formatLoadFailedMessage(e.message ?: ""))
            }
            _loading.value = false
        }
    }

    override fun getAuthToken(scope: CoroutineScope, success: (String) -> Unit) {
        scope.launch {
            _loading.value = true
            // On failure a message is shown and the callback does not run.
            runCatching {
                withContext(Dispatchers.IO) {
                    myAccountRepository.getAuthToken()
                }
            }.onSuccess {
                success(it)
            }.onFailure { e ->
                if (e !is CancellationException) {
                    accountFeedbackPort.showShortMessage(accountFeedbackPort.formatLoadFailedMessage(e.message ?: ""))
                }
            }
            _loading.value = false
        }
    }

    /**
     * Follows the same pattern as the rescan status check, with a no-argument callback on success.
     */
    override fun rescanFiles(scope: CoroutineScope, success: () -> Unit) {
        scope.launch {
            _loading.value = true
            runCatching {
                withContext(Dispatchers.IO) {
                    myAccountRepository.rescanFiles()
                }
            }.onSuccess {
                success()
            }.onFailure { e ->
                accountFeedbackPort.showShortMessage(accountFeedbackPort.formatLoadFailedMessage(e.message ?: ""))
            }
            _loading.value = false
        }
    }

    override fun signOut(scope: CoroutineScope) {
        scope.launch {
            _loading.value = true
            // The account sign-out runs on IO first; if it throws, the Google sign-out and the
            // widget update are both skipped.
            runCatching {
                withContext(Dispatchers.IO) {
                    accountMyAccountRuntimePort.signOutCurrentAccount()
                }
                // Runs in the caller scope's context rather than on IO. The widget is updated only
                // after both sign-outs return.
                accountMyAccountRuntimePort.signOutGoogle()
            }.onSuccess {
                accountMyAccountRuntimePort.updateAppWidget()
            }.onFailure { e ->
                // Leaving the screen cancels the scope; that is not reported as a failure.
                if (e !is CancellationException) {
                    accountFeedbackPort.showShortMessage(accountFeedbackPort.formatLoadFailedMessage(e.message ?: ""))
                }
            }
            _loading.value = false
        }
    }

    override fun updateAvatar(scope: CoroutineScope, file: File) {
        scope.launch {
            _loading.value = true
            // The image is compressed and then uploaded, both on IO, and the URL returned by the
            // upload becomes the result.
            runCatching {
                withContext(Dispatchers.IO) {
                    val compressedFile = accountMyAccountRuntimePort.compressImage(file)
                    myAccountRepository.uploadAvatar(compressedFile)
                }
            }.onSuccess { imageUrl ->
                if (imageUrl.isBlank()) {
                    accountFeedbackPort.showShortMessage("Update avatar failed:")
                } else {
                    accountMyAccountRuntimePort.updateLocalAvatar(imageUrl)
                    accountMyAccountRuntimePort.notifyUserAvatarUpdated()
                }
            }.onFailure { e ->
                accountFeedbackPort.showShortMessage("Update avatar failed:${e.message ?: ""}")
            }
            _loading.value = false
        }
    }

    override fun updateUsername(scope: CoroutineScope, username: String) {
        // Blank names return before launching, so no request is made and the loading flag is not
        // touched.
        if (username.isBlank()) return
        scope.launch {
            _loading.value = true
            runCatching {
                withContext(Dispatchers.IO) {
                    myAccountRepository.updateUsername(username)
                }
            }.onSuccess {
                // The local nickname changes only after the server update succeeds, and the same
                // avatar-updated notification that updateAvatar uses is sent.
                accountMyAccountRuntimePort.updateLocalNickname(username)
                accountMyAccountRuntimePort.notifyUserAvatarUpdated()
            }.onFailure { e ->
                accountFeedbackPort.showShortMessage(
                    accountFeedbackPort.formatLoadFailedMessage(e.message ?: "")
                )
            }
            _loading.value = false
        }
    }
}
