/*
 * Holds the state behind the account screen: profile fields, storage usage texts, the plan name
 * and a busy flag. A MutableStateFlow is seeded from whatever user record the shared user-info
 * LiveData holds when the ViewModel is built. A collector started in init then rebuilds the
 * profile and storage fields on every emission of that LiveData, but leaves planDesc alone.
 * getPlan writes only planDesc, so these two writers change different fields through update and
 * copy. The other actions run work through execute, raise loading in onStart, and report through
 * callbacks, toasts or helper objects.
 */
package com.soltetec.diskpanda.compose.ui.account

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.drake.net.exception.ConvertException
import com.soltetec.diskpanda.compose.ui.main.user.UserScreenUiState
import com.soltetec.diskpanda.compose.util.UserDataStoreManager
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.model.CurrentPlan
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Hilt builds this ViewModel with the application context; the screen reads uiState and loading
 * and calls the action methods below.
 */
@HiltViewModel
class MyAccountViewModel @Inject constructor(@param:ApplicationContext private val context: Context) : ViewModel() {
    @Inject
    lateinit var userDataStoreManager: UserDataStoreManager

    /**
     * Compose state set around requests so the screen can show progress. checkRescanStatus,
     * rescanFiles, signOut and updateUsername clear it in onFinally, while getAuthToken clears it
     * in both onSuccess and onError.
     */
    var loading by mutableStateOf(false)

    /**
     * Property initializers run before the init block, so this seed is in place before the
     * collector starts. If no user record is loaded yet, every text is empty and every number is
     * 0. planDesc always starts empty until getPlan fills it.
     */
    internal val _uiState = MutableStateFlow(
        UserInfoLiveData.get().value?.let { userData ->
            MyAccountUiState(
                avatar = userData.avatar ?: "",
                username = userData.username ?: "",
                vip = userData.is_vip,
                family = userData.family,
                email = userData.email ?: "",
                uid = userData.uid_org ?: "",
                spaceDesc = FileUtils.byte2FitMemorySize(userData.quota_used) + " / " +
                    FileUtils.byte2FitMemorySize(CommonUtils.getUserSpace()),
                febCoins = userData.amount.toString(),
                timezone = userData.timezone, planDesc = "",
                userState =
                    UserScreenUiState(
                        usedSpaceText = FileUtils.byte2FitMemorySize(
                            if (userData.is_vip == 1) {
                                // For a VIP (is_vip == 1), subscribed usage is added to both the
                                // used and the total figures. For example, quota_used 3 GB,
                                // quota_used_subscribe 2 GB and quota_total 10 GB give 5 GB used
                                // of 12 GB. A non-VIP with the same record sees 3 GB of 10 GB.
                                userData.quota_used + userData.quota_used_subscribe
                            } else {
                                userData.quota_used
                            }
                        ),
                        totalSpaceText = FileUtils.byte2FitMemorySize(
                            if (userData.is_vip == 1) {
                                // spaceOver compares the raw quota_used with quota_total, without
                                // the subscribed part, while spacePercent uses the VIP-adjusted
                                // pair. The separate spaceDesc text divides quota_used by
                                // CommonUtils.getUserSpace(), not by quota_total.
                                userData.quota_total + userData.quota_used_subscribe
                            } else {
                                userData.quota_total
                            }
                        ), usedSubSpaceText = FileUtils.byte2FitMemorySize(userData.quota_used_subscribe),
                        originTotalSpaceText = FileUtils.byte2FitMemorySize(userData.quota_total), usedSpace =
                            if (userData.is_vip == 1) {
                                userData.quota_used + userData.quota_used_subscribe
                            } else {
                                userData.quota_used
                            }, usedSubSpace = userData.quota_used_subscribe, totalSpace =
                            if (userData.is_vip == 1) {
                                userData.quota_total + userData.quota_used_subscribe
                            } else {
                                userData.quota_total
                            }, spaceOver = userData.quota_used > userData.quota_total, spacePercent =
                            TimeUtils.calPercentCanOver(
                                if (userData.is_vip == 1) {
                                    userData.quota_used + userData.quota_used_subscribe
                                } else {
                                    userData.quota_used
                                }, if (userData.is_vip == 1) {
                                    userData.quota_total + userData.quota_used_subscribe
                                } else {
                                    userData.quota_total
                                }
                            ), username = userData.username,
                        avatar = userData.avatar,
                        vip = userData.is_vip,
                        family = userData.family, vipExpires =
                            if (userData.expire_time == 0L) {
                                ""
                            } else {
                                // An expire_time of 0 gives an empty vipExpires. Any other value
                                // is multiplied by 1000 before formatTime2, so 1500 is passed as
                                // 1500000.
                                TimeUtils.formatTime2(userData.expire_time * 1000)
                            }
                    ),
            )
        }
        ?: MyAccountUiState(
            avatar = "",
            username = "",
            vip = 0,
            family = 0,
            email = "",
            uid = "",
            spaceDesc = "",
            febCoins = "",
            timezone = "", planDesc = "",
            userState =
                UserScreenUiState(
                    usedSpaceText = "",
                    totalSpaceText = "",
                    usedSubSpaceText = "",
                    originTotalSpaceText = "",
                    usedSpace = 0,
                    usedSubSpace = 0,
                    totalSpace = 0,
                    spaceOver = false,
                    spacePercent = "",
                    username = "",
                    avatar = "",
                    vip = 0,
                    family = 0,
                    vipExpires = ""
                ),
        )
    )

    /**
     * Read-only view for the UI. Writes go through _uiState, which is internal, so other code in
     * the same module can also update it.
     */
    val uiState: StateFlow<MyAccountUiState> = _uiState.asStateFlow()

    init {
        // Runs for the ViewModel's lifetime. If the LiveData already has a value, asFlow delivers
        // it first, so the seeded state is recomputed once right away.
        viewModelScope.launch {
            UserInfoLiveData.get()
                .asFlow()
                .collectLatest { userData ->
                    _uiState.update { currentState ->
                        currentState.copy(
                            avatar = userData.avatar ?: "",
                            username = userData.username ?: "",
                            vip = userData.is_vip,
                            family = userData.family,
                            email = userData.email ?: "",
                            uid = userData.uid_org ?: "",
                            spaceDesc = FileUtils.byte2FitMemorySize(userData.quota_used) + " / " +
                                FileUtils.byte2FitMemorySize(CommonUtils.getUserSpace()),
                            febCoins = userData.amount.toString(),
                            timezone = userData.timezone ?: "",
                            userState =
                                UserScreenUiState(
                                    usedSpaceText = FileUtils.byte2FitMemorySize(
                                        if (userData.is_vip == 1) {
                                            // Same derivation as the seed above, repeated so that
                                            // each later user-info emission refreshes the usage
                                            // figures. A change to one copy has to be made in the
                                            // other as well.
                                            userData.quota_used + userData.quota_used_subscribe
                                        } else {
                                            userData.quota_used
                                        }
                                    ),
                                    totalSpaceText = FileUtils.byte2FitMemorySize(
                                        if (userData.is_vip == 1) {
                                            userData.quota_total + userData.quota_used_subscribe
                                        } else {
                                            userData.quota_total
                                        }
                                    ), usedSubSpaceText = FileUtils.byte2FitMemorySize(userData.quota_used_subscribe),
                                    originTotalSpaceText = FileUtils.byte2FitMemorySize(userData.quota_total), usedSpace =
                                        if (userData.is_vip == 1) {
                                            userData.quota_used + userData.quota_used_subscribe
                                        } else {
                                            userData.quota_used
                                        }, usedSubSpace = userData.quota_used_subscribe, totalSpace =
                                        if (userData.is_vip == 1) {
                                            userData.quota_total + userData.quota_used_subscribe
                                        } else {
                                            userData.quota_total
                                        }, spaceOver = userData.quota_used > userData.quota_total, spacePercent =
                                        TimeUtils.calPercentCanOver(
                                            if (userData.is_vip == 1) {
                                                userData.quota_used + userData.quota_used_subscribe
                                            } else {
                                                userData.quota_used
                                            }, if (userData.is_vip == 1) {
                                                userData.quota_total + userData.quota_used_subscribe
                                            } else {
                                                userData.quota_total
                                            }
                                        ), username = userData.username,
                                    avatar = userData.avatar,
                                    vip = userData.is_vip,
                                    family = userData.family, vipExpires =
                                        if (userData.expire_time == 0L) {
                                            ""
                                        } else {
                                            TimeUtils.formatTime2(userData.expire_time * 1000)
                                        }
                                )
                        )
                    }
                }
        }
    }

    /**
     * Loads the current plan on the IO dispatcher and turns it into planDesc. The !! makes a null
     * response throw inside the execute block, so it never reaches the mapping below.
     */
    fun getPlan() {
        execute {
            val plan: CurrentPlan = withContext(Dispatchers.IO) {
                GetPlanRequest(Api.subPlan, null, null)(this)!!
            }
            // Nothing is written when no user record is loaded, so planDesc keeps its previous
            // text.
            UserInfoLiveData.get().value?.let {
                // VIP status here comes from UserDataHelper, not from the is_vip field of the
                // record just read. A non-VIP gets the fixed text Free Plan.
                if (UserDataHelper.instance.isVip) {
                    // With auto-renew on (auto_renew_status 1), a family value of 2 selects the
                    // family plan package name; any other value selects the last order's name.
                    // With auto-renew off, the last order's name is always used. A missing name
                    // becomes an empty string.
                    if (plan.renew_info?.auto_renew_status == 1) {
                        if (it.family == 2) {
                            plan.family_plan_package_name ?: ""
                        } else {
                            plan.last_order?.package_name ?: ""
                        }
                    } else {
                        plan.last_order?.package_name ?: ""
                    }.let { name ->
                        _uiState.update {
                            it.copy(planDesc = name)
                        }
                    }
                } else {
                    _uiState.update { state ->
                        state.copy(planDesc = "Free Plan")
                    }
                }
            }
        }.onError {
            // Only a ConvertException clears planDesc. Other failures, including the null-response
            // throw above, leave the existing text.
            if (it is ConvertException) {
                _uiState.update { state ->
                    state.copy(planDesc = "")
                }
            }
        }
    }

    /**
     * Queries the rescan queue on the IO dispatcher while loading is raised. On error, a toast
     * shows the exception message after the "Load failed:" prefix.
     */
    fun checkRescanStatus(success: (Int) -> Unit) {
        execute {
            withContext(Dispatchers.IO) { fetchRescanQueue() }
        }.onStart {
            loading = true
        }.onSuccess {
            // The callback gets the rescan queue length; a missing value is passed as 0.
            success.invoke(it ?: 0)
        }.onFinally {
            loading = false
        }.onError {
            ToastUtils.showShort("Load failed:" + it.message)
        }
    }


    /**
     * Fetches an auth token and passes it to success. There is no onFinally, so loading is cleared
     * in both branches, and success runs after loading is already false. On error, loading is
     * cleared and no message is shown.
     */
    fun getAuthToken(success: (String) -> Unit) {
        execute {
            fetchAuthToken(this)
        }.onStart {
            loading = true
        }.onSuccess {
            loading = false
            success.invoke(it)
        }.onError {
            loading = false
        }
    }

    /**
     * success runs once the rescan request completes; a failed request shows a toast instead.
     */
    fun rescanFiles(success: () -> Unit) {
        // The request, the success handling and the error handling are split across
        // rescanFilesBody and two helper objects. The success helper receives the caller's
        // callback, and the error helper receives the thrown exception.
        execute {
            rescanFilesBody()
        }.onStart {
            loading = true
        }.onSuccess {
            RescanFilesSuccessCoroutine(success).invokeSuspend()
        }.onFinally {
            loading = false
        }.onError {
            RescanFilesErrorCoroutine().invokeSuspend(it)
        }
    }

    /**
     * The context parameter shadows the injected application context inside this method.
     * SignOutCoroutine receives both that context and this ViewModel. Only loading is managed
     * here; no success or error handler is attached.
     */
    fun signOut(context: Context) {
        execute {
            SignOutCoroutine(context, this@MyAccountViewModel).invokeSuspend()
        }.onStart {
            loading = true
        }.onFinally {
            loading = false
        }
    }

    fun updateUsername(username: String) {
        // A blank or whitespace-only name is ignored: no request is sent and no message is shown.
        if (username.isNotBlank()) {
            execute {
                // UpdateUsernameWork sends the new name. As with rescanFiles, success and error
                // handling live in separate helper objects, and the error helper is given the
                // thrown exception.
                UpdateUsernameWork(username)()
            }.onStart {
                loading = true
            }.onSuccess {
                // The local nickname changes only after the server accepts the new name (a
                // rejected name ends in onError), so it never appears on the user screen.
                UpdateUsernameSuccess(username)()
            }.onFinally {
                loading = false
            }.onError {
                UpdateUsernameError()(it)
            }
        }

    }
}
