package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * State is exposed as untyped StateFlows that always hold a current value for the UI.
 */
interface FebCoinSubManageStore {
    val list: StateFlow<Any?>
    val errorMsg: StateFlow<Any?>
    val loading: StateFlow<Any?>
    fun getPlanList()
    val userInfoChanged: Flow<Any?>
}
