/*
 * Keeps the space-payment screen state by merging a loading flag, the observed space user info and
 * the family member list into one StateFlow. refresh reloads the user profile and fetches the
 * family list only when a family plan is present, while refreshFamilyList fetches just the list.
 * All work runs on a main-thread scope whose SupervisorJob keeps one failed launch from cancelling
 * the others.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.data.account.repository.FamilyRepository
import com.soltetec.diskpanda.feature.account.api.bridge.AccountSpacePaymentUiPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort
import com.soltetec.diskpanda.feature.account.api.bridge.SpacePaymentStore
import com.soltetec.diskpanda.feature.account.api.model.SpaceFamilyMember
import com.soltetec.diskpanda.feature.account.api.model.SpacePaymentUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

class SpacePaymentStoreImpl @Inject constructor(
    private val familyRepository: FamilyRepository,
    private val accountUserProfilePort: AccountUserProfilePort,
    private val accountSpacePaymentUiPort: AccountSpacePaymentUiPort,
) : SpacePaymentStore {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val _loading = MutableStateFlow(false)
    /**
     * Starts as an empty list, and a null value is shown as an empty list in uiState.
     */
    private val _familyList = MutableStateFlow<List<SpaceFamilyMember>?>(emptyList())

    /**
     * Emits a new state whenever any source changes, but combine waits until each source has
     * emitted once, so initialValue covers that gap.
     */
    override val uiState: StateFlow<SpacePaymentUiState> =
        combine(
            _loading,
            accountSpacePaymentUiPort.observeSpaceUserInfo(),
            _familyList,
        ) { l, spaceInfo, familyList ->
            SpacePaymentUiState(
                loading = l,
                userInfo = spaceInfo?.toSpaceUserInfo(),
                familyList = familyList.orEmpty(),
            )
        }.stateIn(
            scope = scope,
            // WhileSubscribed(5000)：无订阅者 5 秒后停止上游。
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = SpacePaymentUiState(),
        )

    override fun refresh() {
        scope.launch {
            _loading.value = true
            // 始终刷新用户信息以获取最新状态，失败时忽略
            runCatching { accountUserProfilePort.refreshUserInfo() }
            val isFamilyPlan = accountSpacePaymentUiPort.hasFamilyPlan()
            // Without a family plan the list is left as it was, and loading must be cleared here
            // because the helper is never reached.
            if (!isFamilyPlan) {
                _loading.value = false
                return@launch
            }
            // Passes false because loading was already set to true above, and the helper's finally
            // block clears it.
            refreshFamilyListInternal(showLoading = false)
        }
    }

    override fun refreshFamilyList(showLoading: Boolean) {
        scope.launch {
            refreshFamilyListInternal(showLoading = showLoading)
        }
    }

    private suspend fun refreshFamilyListInternal(showLoading: Boolean) {
        if (showLoading) _loading.value = true
        try {
            val data = familyRepository.getFamilyMemberList()
            _familyList.value = accountSpacePaymentUiPort.mapFamilyMembers(data)
        } catch (e: Exception) {
            // 加载失败时保留原列表
        } finally {
            // Runs on success and failure alike, so loading ends false after every fetch, even one
            // started without showLoading.
            _loading.value = false
        }
    }
}
