/*
 * Holds the account card page state as flows that the UI observes. The card order is built from
 * sortStore when the model is created and rebuilt by reloadCardOrder. User info follows
 * store.userInfoFlow for the model's lifetime. Plan, family count, traffic and the speed-limit
 * flag are fetched by refresh, which init calls once. refreshPlan updates only the plan, and
 * isRefreshing is Compose state that wraps each refresh.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.usercard

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.model.CardSort
import com.soltetec.diskpanda.core.model.CardType
import com.soltetec.diskpanda.feature.account.api.bridge.AccountTrafficFlow
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserInfo
import com.soltetec.diskpanda.model.CurrentPlan
import com.soltetec.diskpanda.feature.account.api.bridge.SortCardStore
import com.soltetec.diskpanda.feature.account.api.bridge.UserCardStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class UserCardViewModel @Inject constructor(
    private val store: UserCardStore,
    private val sortStore: SortCardStore
) : ViewModel() {

    // ----------- 刷新状态 -----------

    var isRefreshing by mutableStateOf(false)


    // ----------- 卡片列表 -----------

    private val _cards = MutableStateFlow(buildCardList())
    val cards = _cards.asStateFlow()


    // ----------- 当前订阅计划 -----------

    private val _currentPlan = MutableStateFlow<CurrentPlan?>(null)
    val currentPlan = _currentPlan.asStateFlow()


    // ----------- 家庭成员数 -----------

    private val _familyCount = MutableStateFlow(1)
    val familyCount = _familyCount.asStateFlow()


    // ----------- 流量限速提示 -----------

    private val _limitSpeed = MutableStateFlow(false)
    val limitSpeed = _limitSpeed.asStateFlow()


    // ----------- 流量信息 -----------

    private val _userTraffic = MutableStateFlow<AccountTrafficFlow?>(null)
    val userTraffic = _userTraffic.asStateFlow()


    // ----------- 用户信息 -----------

    private val _userInfo = MutableStateFlow<AccountUserInfo?>(null)
    val userInfo = _userInfo.asStateFlow()


    // ----------- 初始化 -----------

    init {

        viewModelScope.launch {
            // collectLatest keeps copying each emitted info until viewModelScope is cancelled.
            store.userInfoFlow.collectLatest { info ->
                _userInfo.update { info }
            }
        }

        refresh()
    }


    // ----------- 卡片排序 -----------

    private fun buildCardList(): List<CardType> {

        // INFO is always the first card, whatever the saved config says.
        val mandatory = mutableListOf(CardType.INFO)
        val cardTypes = listOf(
            CardType.PREMIUM,
            CardType.SPACE,
            CardType.COIN,
            CardType.SPEED
        )

        val savedConfig = sortStore.loadCardSort()

        return if (savedConfig.isNotEmpty()) {

            savedConfig.forEach {
                // Cards follow the saved order. Hidden entries and type indexes outside 0..3 are
                // skipped. For example, saved (2 visible, 0 visible, 1 hidden) gives INFO, COIN,
                // PREMIUM.
                if (it.visible && it.type in cardTypes.indices) {
                    mandatory.add(cardTypes[it.type])
                }
            }

            mandatory
        } else {
            // With no saved config, the order is INFO, PREMIUM, SPACE, COIN, SPEED.
            mandatory.apply {
                addAll(cardTypes)
            }
        }
    }


    // ----------- 数据刷新 -----------

    fun refresh() {

        viewModelScope.launch {

            isRefreshing = true

            try {

                // The calls run one after another. If one throws, the later ones are skipped and
                // the earlier values are kept.
                _currentPlan.value = store.getSubPlan()
                _familyCount.value = store.getFamilyMemberCount()

                val traffic = store.getTrafficFlow()

                _userTraffic.value = traffic

                // 根据流量自动判断是否限速
                if (traffic != null) {
                    // Usage of 1024 MB against a 1024 MB limit sets the flag true. Null traffic
                    // leaves the previous flag unchanged.
                    _limitSpeed.value =
                        traffic.trafficUsageMb >= traffic.trafficLimitMb
                }

            } catch (_: Exception) {
                // 忽略错误
            } finally {
                // Runs even on exception or cancellation, so the indicator is always cleared.
                isRefreshing = false
            }
        }
    }


    // ----------- 只刷新订阅 -----------

    fun refreshPlan() {

        viewModelScope.launch {
            try {
                _currentPlan.value = store.getSubPlan()
            } catch (_: Exception) {
                // 忽略错误
            }
        }
    }


    // ----------- 重新加载排序 -----------

    fun reloadCardOrder() {
        // Re-reads sortStore, and assigning a new list emits the new order to collectors.
        _cards.value = buildCardList()
    }
}
