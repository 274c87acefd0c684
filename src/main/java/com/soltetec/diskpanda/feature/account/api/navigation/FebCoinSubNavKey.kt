package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * **FE 幣** 訂閱 Action。
 * [selectProductId] 為選中的商品 ID。
 */
@Serializable
data class FebCoinSubNavKey(
    val selectProductId: String = "",
) : DiskPandaNavKey
