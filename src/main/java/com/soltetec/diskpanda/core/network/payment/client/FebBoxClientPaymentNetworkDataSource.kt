/*
 * Implements the payment data source on top of FebBoxNetworkClient, mapping each operation to a
 * named module request with a small parameter map. Most reads go through networkClient.request
 * with a response class. The space package list instead fetches raw text and parses it with
 * fastjson into a BaseResponse of the target type, checking the code and data itself. The coin
 * purchase goes through requestMutation and returns nothing. The class keeps no state of its own
 * beyond the injected client.
 */
package com.soltetec.diskpanda.core.network.payment.client

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.util.ParameterizedTypeImpl
import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.model.CurrentPlan
import com.soltetec.diskpanda.core.model.PackageListResponse
import com.soltetec.diskpanda.core.model.PayInfo
import com.soltetec.diskpanda.core.model.PurchaseResult
import com.soltetec.diskpanda.core.model.SpacePackageResponse
import com.soltetec.diskpanda.core.model.UserRenewCheckResponse
import com.soltetec.diskpanda.core.network.channel.model.CoinListResponseDto
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.client.FebBoxServerException
import com.soltetec.diskpanda.core.network.model.BaseResponse
import com.soltetec.diskpanda.core.network.payment.datasource.PaymentNetworkDataSource
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * Payment datasource backed by FebBoxNetworkClient.
 *
 * Important:
 * - Complex generic responses are parsed with fastjson via buildParameterizedType.
 * - The write endpoint is invoked through requestMutation.
 */
class FebBoxClientPaymentNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
) : PaymentNetworkDataSource {

    // Nests the given types from right to left, e.g. (BaseResponse, T) -> BaseResponse<T>.
    private fun buildParameterizedType(vararg actualTypeArguments: Type): Type {
        // The loop runs from the last type down to index 1, so (BaseResponse,
        // SpacePackageResponse) does one pass and yields BaseResponse<SpacePackageResponse>, while
        // (A, B, C) first builds B<C> and then A<B<C>>. A single type skips the loop and is
        // returned as is.
        var type: Type? = null
        var index = actualTypeArguments.lastIndex
        while (index > 0) {
            val firstType = type ?: actualTypeArguments[index]
            type = ParameterizedTypeImpl(arrayOf(firstType), null, actualTypeArguments[index - 1])
            index--
        }
        return type ?: actualTypeArguments[0]
    }

    /**
     * Fetches the raw body and parses it into BaseResponse<T>. Code 1 is the only success. Any
     * other code throws FebBoxServerException with that code and the message, or an empty string
     * if the message is null. A successful response with null data also throws, with "empty data".
     */
    private suspend fun <T> requestFastJsonBean(
        module: String,
        type: Class<T>,
        params: Map<String, Any> = emptyMap(),
    ): T {
        val raw = networkClient.requestRaw(module, params)
        // The full parameterized type lets fastjson build data as T. With the raw BaseResponse
        // class alone, the generic argument would be lost and data would not be typed.
        val response = JSON.parseObject(raw, buildParameterizedType(BaseResponse::class.java, type)) as BaseResponse<T>
        if (response.code != 1) {
            throw FebBoxServerException(response.code, response.msg ?: "")
        }
        return response.data ?: throw FebBoxServerException(response.code, "empty data")
    }

    override suspend fun checkUserRenew(packageId: String): UserRenewCheckResponse {
        // Any failure, including a server error code, is rethrown to the caller, which expects a
        // non-null result.
        return runCatching {
            networkClient.request(
                module = "user_renew_check",
                responseType = UserRenewCheckResponse::class.java,
                params = mapOf("package_id" to packageId)
            )
        }.getOrThrow()
    }

    override suspend fun fetchUserCurrentPlan(): CurrentPlan {
        return runCatching {
            networkClient.request(
                module = "user_current_plan",
                responseType = CurrentPlan::class.java,
                params = emptyMap()
            )
        }.getOrThrow()
    }

    override suspend fun fetchVipPackageList(): PackageListResponse {
        return runCatching {
            networkClient.request(
                module = "package_list_vip_v2",
                responseType = PackageListResponse::class.java,
                params = emptyMap()
            )
        }.getOrThrow()
    }

    override suspend fun loadFebCoinPackages(): List<Coin> {
        // The list is read inside runCatching, so a failure while reading it is rethrown too.
        return runCatching {
            // A null list in the response becomes an empty list, so callers never receive null.
            networkClient.request(
                module = "package_list_charge",
                responseType = CoinListResponseDto::class.java,
                params = emptyMap()
            ).list.orEmpty()
        }.getOrThrow()
    }

    /**
     * This endpoint uses the fastjson path instead of networkClient.request, so success and
     * empty-data checks come from requestFastJsonBean.
     */
    override suspend fun loadSpacePackages(): SpacePackageResponse {
        return runCatching {
            requestFastJsonBean("package_list_space", SpacePackageResponse::class.java)
        }.getOrThrow()
    }

    /**
     * The result is not kept, and runCatching swallows every failure, so callers get no signal
     * about whether the pay page loaded.
     */
    override suspend fun prefetchPayPageInfo() {
        runCatching {
            networkClient.request(
                module = "pay_page",
                responseType = PayInfo::class.java,
                params = emptyMap()
            )
        }
    }

    /**
     * There is no runCatching here, so any exception from requestMutation propagates unchanged.
     * The quantity is always sent as 1.
     */
    override suspend fun purchaseSpaceByCoin(packageId: String) {
        networkClient.requestMutation(
            module = "buy_space_amount",
            params = mapOf(
                "package_id" to packageId,
                "quantity" to 1,
            )
        )
    }

    /**
     * Verifies a one-time product purchase. The product is sent under product_id.
     */
    override suspend fun verifyGoogleOrder(
        token: String,
        productId: String,
        packageName: String,
        orderId: String
    ): PurchaseResult {
        return runCatching {
            networkClient.request(
                module = "google_order_verify_v2",
                responseType = PurchaseResult::class.java,
                params = mapOf(
                    "token" to token,
                    "product_id" to productId,
                    "package_name" to packageName,
                    "order_id" to orderId,
                )
            )
        }.getOrThrow()
    }

    /**
     * Queries a subscription order on a separate module. It differs from verifyGoogleOrder only in
     * sending subscription_id in place of product_id.
     */
    override suspend fun verifySubOrder(
        token: String,
        subscriptionId: String,
        packageName: String,
        orderId: String
    ): PurchaseResult {
        return runCatching {
            networkClient.request(
                module = "google_sub_order_query",
                responseType = PurchaseResult::class.java,
                params = mapOf(
                    "token" to token,
                    "subscription_id" to subscriptionId,
                    "package_name" to packageName,
                    "order_id" to orderId,
                )
            )
        }.getOrThrow()
    }
}
