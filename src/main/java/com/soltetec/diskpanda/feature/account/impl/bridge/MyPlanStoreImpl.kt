/*
 * Exposes plan loading and a profile refresh to the account feature. Each runs in a coroutine
 * launched on the caller's scope and reports back through callbacks. VIP status is read straight
 * from the profile port, with no coroutine.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.data.account.repository.AccountPlanRepository
import com.soltetec.diskpanda.model.CurrentPlan
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort
import com.soltetec.diskpanda.feature.account.api.bridge.MyPlanStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class MyPlanStoreImpl @Inject constructor(
    private val accountPlanRepository: AccountPlanRepository,
    private val accountUserProfilePort: AccountUserProfilePort,
) : MyPlanStore {


    override fun isVip(): Boolean = accountUserProfilePort.isVip()

    override fun loadPlan(
        scope: CoroutineScope,
        onStart: () -> Unit,
        onSuccess: (CurrentPlan) -> Unit,
        onFail: () -> Unit,
    ) {
        scope.launch {
            onStart()
            try {
                val plan = accountPlanRepository.getCurrentPlan()
                // A null plan and a thrown exception both end in onFail. An exception thrown by
                // onSuccess is caught as well, so onFail then runs too.
                if (plan != null) onSuccess(plan) else onFail()
            } catch (_: Exception) {
                onFail()
            }
        }
    }

    override fun refreshUserInfo(scope: CoroutineScope, onComplete: () -> Unit) {
        scope.launch {
            // onComplete runs only after refreshUserInfo returns. If refreshUserInfo throws,
            // onComplete is skipped.
            accountUserProfilePort.refreshUserInfo()
            onComplete()
        }
    }
}
