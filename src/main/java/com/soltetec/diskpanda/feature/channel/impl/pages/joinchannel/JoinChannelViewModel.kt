/*
 * Loads a channel's join data from JoinChannelStore using the fields of the navigation key,
 * publishes Loading, Success or Failed through Compose state, and derives button and expiry state
 * for each package. The init block starts one load and collects store.refreshEvent; each emitted
 * level rebuilds the plan list and then reloads. Cancel and rejoin set loading, call the store,
 * then restart loadData. The month/year choice is kept in monthlySelected and read by every
 * rebuild, so a toggle made before data arrives still applies to the next Success.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.resources.R
import com.soltetec.diskpanda.core.common.formatTime3
import com.soltetec.diskpanda.feature.channel.api.bridge.JoinChannelDataDto
import com.soltetec.diskpanda.feature.channel.api.bridge.JoinChannelStore
import com.soltetec.diskpanda.feature.channel.api.bridge.JoinChannelSubPackageDto
import com.soltetec.diskpanda.feature.channel.api.navigation.JoinChannelNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * 加入频道页 ViewModel。从 [JoinChannelStore] 加载频道详情与套餐，向 UI 暴露 uiState。
 */
class JoinChannelViewModel @AssistedInject constructor(
    @Assisted private val navKey: JoinChannelNavKey,
    private val store: JoinChannelStore,
    @ApplicationContext private val context: Context,   // 仅用于解析字符串资源
): ViewModel()
{
    /** 订阅/退订等请求进行中 */
    var loading by mutableStateOf(false)
        private set

    /** 加载中/成功/失败三态 */
    var uiState by mutableStateOf<JoinChannelUiState>(JoinChannelUiState.Loading)
        private set

    /** true=按月, false=按年 */
    private var monthlySelected = true

    /** 当前进行中的数据加载 */
    private var loadJob: Job? = null

    init {
        loadData()

        viewModelScope.launch {
            // collectLatest cancels the handler for a previous level if a new one arrives before
            // it finishes.
            store.refreshEvent.collectLatest { level ->
                refreshLevel(level)
            }
        }
    }

    /** 加载频道数据: loadJoinChannelData */
    fun loadData() {
        // Only one load runs at a time, so an older request cannot overwrite the result of a newer
        // one started by refreshLevel, cancelSubscribe or rejoinChannel.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            setUiState(JoinChannelUiState.Loading)

            try {
                val data = store.loadJoinChannelData(
                    navKey.uid,
                    navKey.username,
                    navKey.avatar,
                    navKey.articleCount,
                    navKey.followCount,
                    navKey.level
                )
                applySuccess(data)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Falls back to an empty message when the exception has none.
                setUiState(JoinChannelUiState.Failed(e.message ?: ""))
            }
        }
    }

    private fun applySuccess(data: JoinChannelDataDto) {
        val level = data.level
        setUiState(
            JoinChannelUiState.Success(
                data.channelUser,
                level,
                monthlySelected,
                data.yearDiscount,
                buildPlanItems(data.levelList, level, monthlySelected, null)
            )
        )
    }

    /** 取消订阅，成功后重新加载数据 */
    fun cancelSubscribe(onSuccess: () -> Unit) {
        viewModelScope.launch {
            setLoading(true)

            try {
                // loadData only launches its own job, so onSuccess runs before the reload
                // finishes. A failure here replaces the whole screen with Failed, while
                // rejoinChannel reports through onFail and keeps the current state.
                store.cancelSubscribe(uid = navKey.uid)
                // 重新加载数据
                loadData()

                onSuccess()
            } catch (e: Exception) {
                setUiState(JoinChannelUiState.Failed(e.message ?: ""))
            } finally {
                // Runs on success and on failure, so loading is always reset.
                setLoading(false)
            }
        }
    }

    /** 重新加入频道，失败时回调错误信息 */
    fun rejoinChannel(onSuccess: () -> Unit, onFail: (String) -> Unit) {
        viewModelScope.launch {
            setLoading(true)

            try {
                store.rejoinChannel (uid = navKey.uid)
                // 重新加载数据
                loadData()

                onSuccess()
            } catch (e: Exception) {
                onFail(e.message ?: "")
            } finally {
                setLoading(false)
            }
        }
    }

    /** 切换月/年: 更新 monthlySelected 并重建 Success 中的套餐状态，不重新加载 */
    fun setMonthlySelected(monthly: Boolean) {
        monthlySelected = monthly
        // Outside Success only the field changes; applySuccess reads it when data arrives.
        val success = uiState as? JoinChannelUiState.Success ?: return
        setUiState(
            success.copy(
                monthlySelected = monthly,
                planItems = buildPlanItems(null, success.level, monthly, success.planItems)
            )
        )
    }

    /** 年付折扣，非 Success 时缺省 100 */
    fun yearDiscount(): Int {
        return (uiState as? JoinChannelUiState.Success)?.yearDiscount ?: 100
    }

    /**
     * The property's private setter already takes the JVM name setLoading, so this function is
     * renamed to avoid a signature clash.
     */
    @JvmName("updateLoading")
    private fun setLoading(value: Boolean) {
        loading = value
    }

    @JvmName("updateUiState")
    private fun setUiState(value: JoinChannelUiState) {
        uiState = value
    }

    /** 根据套餐列表（为空时沿用已有项中的套餐）构建各套餐的按钮与文案状态 */
    private fun buildPlanItems(
        levelList: List<JoinChannelSubPackageDto>?,
        levelMe: Int,
        monthly: Boolean,
        existingStates: List<ChannelPlanItemUiState>?
    ): List<ChannelPlanItemUiState> {
        // Uses the fresh list if given, otherwise the packages held in the previous states,
        // otherwise returns an empty list.
        val items = levelList
            ?: existingStates?.map { it.pkg }
            ?: return emptyList()

        return items.map { pkg ->
            val textRes = resolveJoinTextRes(pkg, levelMe, monthly)
            // True only when the package is subscribed and its type matches the period on screen.
            // For example, subscribed=1 with type "year" in the monthly view gives false, so Join
            // is shown.
            val mon = pkg.subscribed == 1 && ((monthly && pkg.subscribeType == "month") || (!monthly && pkg.subscribeType == "year"))
            // A member without auto-renewal gets an enabled button; a member with auto-renewal
            // gets the Quit button instead.
            val nextPay = mon && pkg.auto != 1
            val join = !mon
            val cancel = mon && pkg.auto == 1
            val alide = if (pkg.auto == 1) R.string.joined else R.string.rejoin
            val eT = resolveExpiredTimeText(pkg, monthly, mon)
            // Without auto-renewal the text is a plain expiry date, so it is flagged as a warning.
            val preOnly = pkg.auto != 1

            ChannelPlanItemUiState(
                pkg = pkg,
                joinButtonTextRes = textRes,
                showJoin = join,
                showAlreadyMember = mon,
                showQuit = cancel,
                alreadyMemberEnabled = nextPay,
                alreadyMemberTextRes = alide,
                expiredTimeText = eT,
                expiredTimeIsWarning = preOnly,
            )
        }
    }

    /** 按订阅类型与等级决定套餐按钮文案 */
    private fun resolveJoinTextRes(item:JoinChannelSubPackageDto, level: Int, monthly: Boolean): Int {
        val type = item.subscribeType
        if (type.isNullOrBlank()) {
            return R.string.join
        }

        // In the monthly view a yearly package at or below the user's level degrades. With level
        // 3, an item at level 3 gives degrade and an item at level 4 gives join.
        if (monthly && item.subscribeType == "year") {
            return if (item.level <= level) R.string.degrade else R.string.join
        }

        // In the monthly view any non-year type is ranked against the level. In the yearly view
        // only year packages are ranked, and other types always show join.
        return if (monthly) {
            when {
                level == item.level -> R.string.unsubscribe
                level > item.level -> R.string.degrade
                else -> R.string.join
            }
        } else {
            if (item.subscribeType == "year") {
                when {
                    level == item.level -> R.string.unsubscribe
                    level > item.level -> R.string.degrade
                    else -> R.string.join
                }
            } else {
                R.string.join
            }
        }
    }

    /** 等级变化时重建套餐状态并重新加载数据 */
    private fun refreshLevel(newLevel: Int) {
        val current = uiState
        if (current !is JoinChannelUiState.Success) {
            return
        }

        // Shows the new level at once, using the packages already held. The reload that follows
        // replaces this with server data.
        setUiState(
            current.copy(
                level = newLevel,
                planItems = buildPlanItems(null, newLevel, monthlySelected, current.planItems)
            )
        )

        loadData()
    }

    private fun resolveExpiredTimeText(
        item: JoinChannelSubPackageDto,
        monthly: Boolean,
        visible: Boolean
    ): String? {
        // No text unless the user is a member in the period on screen.
        if (!visible) {
            return null
        }

        // Both times zero means there is no date to show.
        if (item.expireTime == 0L && item.nextRenewalTime == 0L) {
            return null
        }

        // Auto-renewing packages show the next renewal time and others show the expiry time. Each
        // value is multiplied by 1000 before formatTime3.
        return if (item.auto == 1) {
            val timeStr = FilePageUtils.concat3(
                context.getString(R.string.next_recharge_time),
                " ",
                formatTime3(item.nextRenewalTime.times(1000))
            )
            timeStr
        }
        else {
            val timeStr = context.getString(
                R.string.expires_on,
                formatTime3(item.expireTime.times(1000))
            )
            timeStr
        }
    }


    /**
     * navKey is supplied when the ViewModel is created, and Hilt injects the store and the
     * context.
     */
    @AssistedFactory
    interface Factory {
        fun create(navKey: JoinChannelNavKey): JoinChannelViewModel
    }
}
