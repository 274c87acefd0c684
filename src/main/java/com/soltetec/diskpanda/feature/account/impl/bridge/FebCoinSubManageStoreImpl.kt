/*
 * Loads the coin subscription plans on demand and publishes the result, a loading flag and an
 * error message as read-only state flows, alongside the profile port's user-info-changed stream.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.data.account.repository.FebCoinSubRepository
import com.soltetec.diskpanda.core.model.FebCoinSubPlan
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort
import com.soltetec.diskpanda.feature.account.api.bridge.FebCoinSubManageStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class FebCoinSubManageStoreImpl @Inject constructor(
    private val febCoinSubRepository: FebCoinSubRepository,
    private val accountUserProfilePort: AccountUserProfilePort,
) : FebCoinSubManageStore {

    private val _list = MutableStateFlow<List<FebCoinSubPlan>>(emptyList())
    override val list: StateFlow<List<FebCoinSubPlan>> = _list.asStateFlow()

    private val _loading = MutableStateFlow(false)
    override val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _errorMsg = MutableStateFlow("")
    override val errorMsg: StateFlow<String> = _errorMsg.asStateFlow()

    override val userInfoChanged = accountUserProfilePort.observeUserInfoChanged()

    /**
     * Work runs on the Main dispatcher in a scope owned by this object.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Each call launches a new load: loading goes true and the old error is cleared first, and the
     * finally block resets loading on both success and failure.
     */
    override fun getPlanList() {
        scope.launch {
            _loading.value = true
            _errorMsg.value = ""
            try {
                _list.value = febCoinSubRepository.getFebCoinSubPlans()
            } catch (e: Exception) {
                _errorMsg.value = e.message.orEmpty()
            } finally {
                _loading.value = false
            }
        }
    }
}
