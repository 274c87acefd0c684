/*
 * Builds the channel subscription top-up screen state from two or three network requests that run
 * one after another on the IO dispatcher. The first two requests fetch the subscription info and
 * the coin plan list. The third request, which looks up a recommended coin package, runs only when
 * the month has at least one channel. Month and year amounts are summed with BigDecimal to avoid
 * float rounding, and the balance comes from the cached user data.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.google.gson.JsonObject
import com.soltetec.diskpanda.core.model.ChannelSubInfo
import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.model.FebCoinSubPlan
import com.soltetec.diskpanda.model.toChannelUser
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.toModel
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadChannelInfo(): ChannelSubTopUiState {
    val info = withContext(Dispatchers.IO) {
        Api.channelSubInfo.doRequest<ChannelSubInfo>()
    }
    val plans = withContext(Dispatchers.IO) {
        Api.febCoinSubPackage.doRequest<JsonObject>()
    }.get("renew_list").toString().toModel<List<FebCoinSubPlan>>() ?: arrayListOf()
    var subPlan: Coin? = null
    if (info.month.channelCount > 0) {
        var total = BigDecimal.valueOf(0)
        // Only entries with auto == 1 count here, so amounts 2.5 (auto 1) and 3 (auto 0) give a
        // total of 2.5.
        for (userInfo in info.month.userList.filter { it -> it.auto == 1 }) {
            total += BigDecimal(userInfo.amount.toString())
        }
        val value = total.toFloat()
        // first coin package that covers the monthly auto-renew total
        subPlan = withContext(Dispatchers.IO) {
            // A null product_name is treated as "0", and "Febcoins" is removed before the name is
            // parsed. A name that is still not a number throws NumberFormatException. If the list
            // fails to parse, subPlan stays null.
            Api.febCoinSubList.doRequest<JsonObject>()
        }.get("list").toString().toModel<List<Coin>>()?.firstOrNull { it ->
            ((it.product_name ?: "0").replace("Febcoins", "").toFloat() >= value)
        }
    }
    var coins = BigDecimal.valueOf(0)
    // Unlike the recommendation total, this sums every monthly entry, whatever its auto flag.
    for (userInfo in info.month.userList) {
        coins += BigDecimal(userInfo.amount.toString())
    }
    // The year total is summed the same way but inline. The balance is an empty string when no
    // user info is cached.
    return ChannelSubTopUiState(
        monthAmount = "US$ $coins",
        monthBillCount = info.month.channelCount,
        yearAmount = "US$ ${run {
            var yearTotal = BigDecimal.valueOf(0)
            for (userInfo in info.year.userList) {
                yearTotal += BigDecimal(userInfo.amount.toString())
            }
            yearTotal
        }}",
        yearBillCount = info.year.channelCount,
        balance = UserDataHelper.instance.userInfo?.amount?.toString() ?: "",
        recommendSubFebcoin = subPlan,
        febColinPlanList = plans,
        monthChannelList = info.month.userList.map { it.toChannelUser() },
        yearChannelList = info.year.userList.map { it.toChannelUser() }
    )
}
