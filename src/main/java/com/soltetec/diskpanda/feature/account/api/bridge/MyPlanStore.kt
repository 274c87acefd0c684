package com.soltetec.diskpanda.feature.account.api.bridge

import com.soltetec.diskpanda.model.CurrentPlan
import kotlinx.coroutines.CoroutineScope

interface MyPlanStore {
    fun isVip(): Boolean
    /**
     * onStart, onSuccess and onFail split the load into a start phase and two outcomes. onSuccess
     * receives the loaded plan.
     */
    fun loadPlan(
        scope: CoroutineScope,
        onStart: () -> Unit,
        onSuccess: (CurrentPlan) -> Unit,
        onFail: () -> Unit
    )

    fun refreshUserInfo(scope: CoroutineScope, onComplete: () -> Unit)
}
