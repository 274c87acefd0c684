/*
 * Exposes the plan list, error text and loading flag as StateFlows. getPlanList returns Unit, so
 * callers can only observe its outcome through those flows.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import com.soltetec.diskpanda.core.model.FebCoinSubPlan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface FebCoinSubManageStore {
    val list: StateFlow<List<FebCoinSubPlan>>
    val errorMsg: StateFlow<String>
    val loading: StateFlow<Boolean>
    fun getPlanList()
    val userInfoChanged: Flow<Any?>
}
