/*
 * Adapts the channel subscription repositories to the account feature's bridge store. Paged
 * entries are mapped one by one into bridge users. getChannelSubTopInfo makes one suspending pass
 * that fetches month and year data plus coin plans, totals amounts as decimal text and picks a
 * recommended coin package for the monthly auto-renew cost. Renewal time text and the balance come
 * from the runtime port.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.account.model.ChannelSubTopDataEntry
import com.soltetec.diskpanda.core.data.account.model.ChannelSubUserEntry
import com.soltetec.diskpanda.core.data.account.repository.ChannelSubRepository
import com.soltetec.diskpanda.core.data.account.repository.FebCoinSubRepository
import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.core.model.FebCoinSubPlan
import com.soltetec.diskpanda.feature.account.api.bridge.AccountChannelSubRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort
import com.soltetec.diskpanda.feature.account.api.bridge.ChannelSubFebCoin
import com.soltetec.diskpanda.feature.account.api.bridge.ChannelSubPlan
import com.soltetec.diskpanda.feature.account.api.bridge.ChannelSubStore
import com.soltetec.diskpanda.feature.account.api.bridge.ChannelSubTopInfo
import com.soltetec.diskpanda.feature.account.api.bridge.ChannelSubUser
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class ChannelSubStoreImpl @Inject constructor(
    private val channelSubRepository: ChannelSubRepository,
    private val febCoinSubRepository: FebCoinSubRepository,
    private val accountUserProfilePort: AccountUserProfilePort,
    private val accountChannelSubRuntimePort: AccountChannelSubRuntimePort
) : ChannelSubStore {
    /**
     * Obtained once when the store is built, so every call to getUserInfoChanges hands back this
     * same flow.
     */
    private val userInfoChanges = accountUserProfilePort.observeUserInfoChanged()

    /** subscribeTime：续订/到期时间，由 accountChannelSubRuntimePort 格式化 */
    private fun ChannelSubUserEntry.toBridgeModel(): ChannelSubUser {
        // Only an auto value of exactly 1 counts as auto-renewing, and that same flag goes to the
        // runtime port so the formatted time matches the auto field.
        return ChannelSubUser(
            uid = uid,
            channelId = channelId,
            avatar = avatar,
            username = username,
            channelName = channelName,
            channelDesc = channelDesc,
            levelName = levelName,
            amount = amount.toString(),
            subscribeType = subscribeType,
            auto = auto == 1,
            time = accountChannelSubRuntimePort.formatChannelSubTime(
                auto == 1,
                expireTime,
                nextRenewalTime
            )
        )
    }

    override fun getChannelSubPagerFlow(scope: CoroutineScope, expireOnly: Int): Flow<PagingData<ChannelSubUser>> {
        // Every paged item must be a ChannelSubUserEntry or the cast throws while the page is
        // mapped.
        return channelSubRepository.getChannelSubPager(expireOnly).map { pagingData ->
            pagingData.map { (it as ChannelSubUserEntry).toBridgeModel() }
        }
    }

    override suspend fun getChannelSubTopInfo(): ChannelSubTopInfo {
        val data = channelSubRepository.fetchChannelSubTopData()
        val febCoinSubPlanList = febCoinSubRepository.getFebCoinSubPlans()
            .map { it.toBridgeModel() }
        // goodsList is null when the month has no channels, and also when no package reaches the
        // cost.
        val goodsList = if (data.month.channelCount > 0) {
            // Only auto-renewing month entries are summed, each added as its decimal text, so 3.50
            // and 6.50 give 10.0 after the float conversion. A package named 12Febcoins then
            // parses to 12, a null name counts as 0, and a name that is not a number after the
            // strip throws.
            val costPrice = data.month.userList
                .filter { it.auto == 1 }
                .map { it.amount.toString() }
                .fold(BigDecimal.valueOf(0)) { acc, s ->
                    acc.add(BigDecimal(s))
                }
                .toFloat()
            // first package whose coin count covers the auto-renew cost
            febCoinSubRepository.getFebCoinSubPackages().firstOrNull { coin ->
                (coin.product_name?.replace("Febcoins", "") ?: "0").toFloat() >= costPrice
            }?.toBridgeModel()
        } else null

        // Sums every month entry whatever its auto flag, so 1.99 and 2.99 give US$ 4.98, and an
        // empty list gives US$ 0.
        val amount =
            "US$ " + data.month.userList.fold(BigDecimal.valueOf(0)) { acc, channelSubDataInfo ->
                acc.add(BigDecimal(channelSubDataInfo.amount.toString()))
            }
        // The month bill count is the repository's channelCount, not the size of userList.
        val username = data.month.channelCount
        val amount2 =
            "US$ " + data.year.userList.fold(BigDecimal.valueOf(0)) { acc, channelSubDataInfo ->
                acc.add(BigDecimal(channelSubDataInfo.amount.toString()))
            }
        val username2 = data.year.channelCount
        // Read once per call, so the balance is a snapshot taken when the top info is built.
        val coinBalance = accountChannelSubRuntimePort.coinBalance

        return ChannelSubTopInfo(
            monthAmount = amount,
            monthBillCount = username,
            yearAmount = amount2,
            yearBillCount = username2,
            balance = coinBalance,
            recommendSubFebcoin = goodsList,
            febCoinPlanList = febCoinSubPlanList,
            monthChannelList = data.month.userList.map { it.toBridgeModel() },
            yearChannelList = data.year.userList.map { it.toBridgeModel() }
        )
    }

    override fun getUserInfoChanges(): Flow<Unit> = userInfoChanges

    private fun Coin.toBridgeModel(): ChannelSubFebCoin {
        // Null product fields become empty strings, so the bridge model carries no nulls for them.
        return ChannelSubFebCoin(
            productId = product_id.orEmpty(),
            productName = product_name.orEmpty(),
            price = price.orEmpty()
        )
    }

    private fun FebCoinSubPlan.toBridgeModel(): ChannelSubPlan {
        return ChannelSubPlan(
            currentPlan = current_plan,
            packageName = package_name,
            basePlanId = base_plan_id,
            amount = amount.toString()
        )
    }
}
