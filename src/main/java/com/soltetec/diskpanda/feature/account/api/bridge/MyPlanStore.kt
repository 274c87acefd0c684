package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.CoroutineScope

interface MyPlanStore {
    fun isVip(): Boolean
    /**
     * onStart, onSuccess and onFail split the load into a start phase and two outcomes. onSuccess
     * receives an untyped, possibly null result.
     */
    fun loadPlan(
        scope: CoroutineScope,
        onStart: () -> Unit,
        onSuccess: (Any?) -> Unit,
        onFail: () -> Unit
    )

    fun refreshUserInfo(scope: CoroutineScope, onComplete: () -> Unit)
}
