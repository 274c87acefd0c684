/*
 * Keeps the My Plan screen's state as observable Compose state. On creation it asks the store to
 * load the current plan, and the store's start, success and fail callbacks either switch the
 * loading and error flags or replace the whole state with one built from the plan. The mapping
 * checks the store's VIP flag first and then the plan's family value. After a payment, the user
 * info is refreshed before the plan is loaded again.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.myplan

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.formatTime
import com.soltetec.diskpanda.model.CurrentPlan
import com.soltetec.diskpanda.feature.account.api.bridge.MyPlanStore
import com.soltetec.diskpanda.feature.account.api.bridge.MyPlanUiState
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 1.计划页面的业务逻辑
 */
class MyPlanViewModel @Inject constructor(private val store: MyPlanStore) : ViewModel() {
    /**
     * Compose recomposes on reads of this property, and only this class can assign it. It holds
     * the default MyPlanUiState() until the first load callback runs.
     */
    var uiState by mutableStateOf(MyPlanUiState())
        private set
    val planDescription: String =
        "Subscription Channels\n" +
            "Our products may allow subscriptions to be made across different channels and if you need to manage a subscription you must use the original channel. " +
            "You cannot manage subscriptions across different channels.\n" +
            "Only one subscription can be active per user at a time and if you need to change it, you will need to cancel the original subscription first.\n\n" +
            "Family plans\n" +
            "Only the owner of the family plan can manage the renewal of the subscription plan or add storage space to the family. " +
            "If you need to change it, you need to withdraw the member from the family they are in, the original owner withdraws the family plan and then rejoin the new family."

    /**
     * Stays null until the first successful load. It keeps the last loaded plan if a later load
     * fails.
     */
    private var currentPlan: CurrentPlan? = null

    init {
        loadPlan()
    }

    private fun mapPlanToUi(plan: CurrentPlan): MyPlanUiState {
        // A non-VIP user always sees "Free" with every action row hidden. Only the plan's family
        // value is still read, to decide whether to show family management.
        if (!store.isVip()) {
            return MyPlanUiState(
                isLoading = false,
                planNameLabel = "Current Plan",
                currentPlanText = "Free",
                showExpired = false,
                showAutoRenew = false,
                showSubscribe = false,
                showUnsubscribe = false,
                showManageFamily = plan.family > 0,
                renewEnabled = true,
            )
        }
        // The purchase date is in seconds, so it is scaled to milliseconds; for example,
        // 1_700_000_000 becomes 1_700_000_000_000. A missing renew info or date gives 0, which
        // hides the subscribe row further down.
        val purchaseTimeInMillis = (plan.renew_info?.purchase_date ?: 0L) * 1000L

        // When family is 2, the plan is named after the master's username and the family package,
        // it uses the family expiry, and renewal is disabled. Any other value uses the last
        // order's package name (empty if there is none) and the user's own expiry.
        val (planName, expire, amICanManageThisFamily) = when (plan.family) {
            2 -> Triple(
                "${plan.master_username}'s ${plan.family_plan_package_name}",
                formatTime(plan.family_plan_expire * 1000, "MMM/dd/yyyy"),
                false,
            )
            else -> Triple(
                plan.last_order?.package_name ?: "",
                formatTime(plan.current_plan_expire * 1000, "MMM/dd/yyyy"),
                true,
            )
        }

        val needPurchaseTime = purchaseTimeInMillis != 0L

        val purchaseInfoText = if (needPurchaseTime) {
            val purchaseDate = formatTime(purchaseTimeInMillis, "MMM/dd/yyyy")
            "$purchaseDate · ${plan.type}"
        } else {
            ""
        }
        // This only needs status 1, while canAutoRenew also needs a non-zero auto_renew time. So
        // the unsubscribe action can show while the renew date row stays hidden.
        val isAutoRenew = (plan.renew_info?.auto_renew_status ?: 0) == 1

        val canAutoRenew = (plan.renew_info?.auto_renew_status == 1) && (plan.auto_renew != 0L)

        val autoRenewText = if (canAutoRenew) {
            val autoRenewDate = formatTime(plan.auto_renew * 1000, "MMM/dd/yyyy")
            autoRenewDate
        } else {
            ""
        }

        return MyPlanUiState(
            isLoading = false,
            planNameLabel = "Current Plan",
            currentPlanText = planName,
            expiredText = expire,
            showExpired = true,
            showAutoRenew = canAutoRenew,
            autoRenewText = autoRenewText,
            showSubscribe = needPurchaseTime,
            subscribeAtText = purchaseInfoText,
            showUnsubscribe = isAutoRenew,
            showManageFamily = plan.family > 0,
            renewEnabled = amICanManageThisFamily,
        )
    }

    fun currentPlanType() = currentPlan?.type
    fun loadPlan() {
        // The success callback stores the plan before mapping it, so currentPlanType returns the
        // new type. The fail callback keeps the previous fields and only sets the error flag.
        store.loadPlan(viewModelScope, onStart = {
            uiState = uiState.copy(isLoading = true, isError = false)
        }, onSuccess = {
            currentPlan = it
            uiState = mapPlanToUi(it).copy(isLoading = false, isError = false)
        }, onFail = {
            uiState = uiState.copy(isLoading = false, isError = true)
        })
    }

    fun refreshAfterPay() {
        viewModelScope.launch {
            // loadPlan runs only if the store calls this callback. This means mapPlanToUi reads
            // store.isVip() after the user info has been refreshed.
            store.refreshUserInfo(viewModelScope) {
                loadPlan()
            }
        }
    }
}
