/*
 * Adapts the account, notice and channel data sources into the StateFlows the user tab reads, and
 * keeps its own follower list, loading flag and action list. Building the object launches a load
 * of the first page of followed users on a private scope. refreshUserInfo reloads the profile and
 * then the followers. Profile values become UI state through toUserTabUiState, which formats the
 * quota byte counts and the VIP expiry. codeLogin raises the loading flag while a login code is
 * confirmed.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge

import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.calPercentCanOver
import com.soltetec.diskpanda.core.common.formatTime2
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.data.auth.repository.AuthRepository
import com.soltetec.diskpanda.core.data.notice.NoticeRepository
import com.soltetec.diskpanda.core.model.UserInfoModel
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource
import com.soltetec.diskpanda.feature.main.api.bridge.UserFollowerDto
import com.soltetec.diskpanda.feature.main.api.bridge.UserHostPort
import com.soltetec.diskpanda.feature.main.api.bridge.UserNoticeDto
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabActionsPort
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabResources
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabResourcesPort
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabUiPort
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class UserHostPortImpl @Inject constructor(
    noticeRepository: NoticeRepository,
    private val authRepository: AuthRepository,
    private val channelNetworkDataSource: ChannelNetworkDataSource,
    private val userProfileStore: UserProfileStore,
    userTabResourcesPort: UserTabResourcesPort,
    userTabActionsPort: UserTabActionsPort,
    private val userTabUiPort: UserTabUiPort,
) : UserHostPort {
    /**
     * The scope has no dispatcher, so its coroutines run on Dispatchers.Default. SupervisorJob
     * stops one failed child from cancelling the other collectors on this scope.
     */
    private val scope = CoroutineScope(SupervisorJob())

    init {
        // This runs asynchronously, so followerUserList starts empty until the first fetch
        // succeeds.
        scope.launch {
            loadFollowers()
        }
    }

    /**
     * The notice flow is collected only while subscribed, plus 5 seconds after the last subscriber
     * leaves. Until the first emission, readers see all four flags false.
     */
    override val newNoticeData: StateFlow<UserNoticeDto> = noticeRepository.newNoticeData
        .map { value -> value }
        .stateIn(
            scope = scope,
            started = SharingStarted.Companion.WhileSubscribed(5000),
            initialValue = UserNoticeDto(false, false, false, false),
        )

    private val _followerUserList = MutableStateFlow<List<UserFollowerDto>>(emptyList())
    override val followerUserList: StateFlow<List<UserFollowerDto>> = _followerUserList.asStateFlow()

    private val _loading = MutableStateFlow(false)
    override val loading: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * A null profile is mapped through a default UserInfoModel, so the UI always gets a state. The
     * initial value is read synchronously, which avoids a blank first frame.
     */
    override val uiState: StateFlow<UserTabUiState> = userProfileStore.userInfo
        .map { it?.toUserTabUiState() ?: UserInfoModel().toUserTabUiState() }
        .stateIn(
            scope = scope,
            started = SharingStarted.Companion.WhileSubscribed(5000),
            initialValue = (userProfileStore.currentUserInfo() ?: UserInfoModel()).toUserTabUiState(),
        )

    private val _actions = MutableStateFlow(userTabActionsPort.buildActions())
    override val actions = _actions.asStateFlow()

    override val resources: UserTabResources = userTabResourcesPort.resources

    private suspend fun loadFollowers() {
        // Failures are ignored; the list keeps its previous value.
        runCatching {
            // Requests page 1 with FOLLOW_PAGE_SIZE (5) items in "last_article_time_desc" order.
            val items = channelNetworkDataSource.fetchFollowUsers(0, "last_article_time_desc", 1, FOLLOW_PAGE_SIZE)
                .map { item -> item.toUserFollowerDto() }
            // The list is replaced wholesale, and only after every item has been mapped.
            _followerUserList.update { items }
        }
    }

    override suspend fun codeLogin(code: String): Result<Unit> {
        _loading.value = true
        // A thrown confirmation error becomes Result.failure and skips showLoginSuccess. The also
        // block resets the loading flag on both success and failure.
        return runCatching {
            authRepository.confirmLoginCode(code)
            userTabUiPort.showLoginSuccess()
        }.also {
            _loading.value = false
        }
    }

    override suspend fun refreshUserInfo() {
        // The profile reload is not wrapped, so if it throws, the follower reload never runs and
        // the caller sees the exception.
        userProfileStore.reloadUserInfo()
        loadFollowers()
    }

    override fun showLoginSuccess() {
        userTabUiPort.showLoginSuccess()
    }

    /**
     * For a VIP (is_vip == 1), subscription usage is added to both the used and the total figures.
     * For example, 2 GiB used, 1 GiB subscribed and 10 GiB total show as 3 GiB of 11 GiB.
     * spaceOver and spacePercent use only the raw quota_used and quota_total.
     */
    internal fun UserInfoModel.toUserTabUiState(): UserTabUiState {
        return UserTabUiState(
            usedSpaceText = byte2FitMemorySize(
                if (is_vip == 1) {
                    quota_used_subscribe + quota_used
                } else {
                    quota_used
                }
            ),
            totalSpaceText = if (is_vip == 1) {
                byte2FitMemorySize(quota_used_subscribe + quota_total)
            } else {
                byte2FitMemorySize(quota_total)
            },
            usedSubSpaceText = byte2FitMemorySize(quota_used_subscribe),
            originTotalSpaceText = byte2FitMemorySize(quota_total),
            usedSpace = quota_used,
            usedSubSpace = quota_used_subscribe,
            totalSpace = quota_total,
            spaceOver = quota_used > quota_total,
            spacePercent = calPercentCanOver(quota_used, quota_total),
            username = username ?: "",
            avatar = avatar ?: "",
            vip = is_vip,
            family = family,
            vipExpires = if (expire_time != 0L) {
                // expire_time is multiplied by 1000 before formatting. A zero value yields an
                // empty string.
                formatTime2(expire_time * 1000)
            } else {
                ""
            },
        )
    }

    private companion object {
        const val FOLLOW_PAGE_SIZE = 5
    }
}
