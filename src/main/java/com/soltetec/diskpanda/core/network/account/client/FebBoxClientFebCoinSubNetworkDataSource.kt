/*
 * Reads the FebCoin subscription packages and the user's current renewal plans, and sends a Google
 * subscription order to the server for querying, all through the shared network client. Both reads
 * unwrap a single list field of their response and fall back to an empty list when it is null.
 */
package com.soltetec.diskpanda.core.network.account.client

import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.core.model.FebCoinSubPlan
import com.soltetec.diskpanda.core.model.PurchaseResult
import com.soltetec.diskpanda.core.network.account.datasource.FebCoinSubNetworkDataSource
import com.soltetec.diskpanda.core.network.channel.model.CoinListResponseDto
import com.soltetec.diskpanda.core.network.channel.model.FebCoinRenewPlanListResponseDto
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import javax.inject.Inject

class FebBoxClientFebCoinSubNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
) : FebCoinSubNetworkDataSource {

    override suspend fun fetchFebCoinSubPackages(): List<Coin> =
        networkClient.request(
            "package_list_charge_sub",
            CoinListResponseDto::class.java,
            emptyMap(),
        ).list ?: emptyList()

    /**
     * The decoded PurchaseResult is discarded, so this returns normally whenever the request call
     * returns. Any failure reporting depends on how the client handles errors.
     */
    override suspend fun verifyFebCoinSubOrder(token: String, subscriptionId: String, packageName: String, orderId: String) {
        networkClient.request(
            "google_sub_order_query",
            PurchaseResult::class.java,
            mapOf(
                "token"             to token,
                "subscription_id"   to subscriptionId,
                "package_name"      to packageName,
                "order_id"          to orderId,
            ),
        )
    }

    override suspend fun fetchFebCoinSubPlans(): List<FebCoinSubPlan> =
        networkClient.request(
            "user_current_febcoin_plan",
            FebCoinRenewPlanListResponseDto::class.java,
            emptyMap(),
        ).renew_list ?: emptyList()
}
