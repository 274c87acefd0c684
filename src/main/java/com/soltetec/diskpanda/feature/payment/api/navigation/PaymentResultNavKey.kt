package com.soltetec.diskpanda.feature.payment.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 导航键：支付结果页面。
 */
@Serializable
data class PaymentResultNavKey(
    val orderId: String? = null,
    val packageId: String? = null,
    val packageName: String? = null,
    val quantity: Int = 0,
    val autoRenew: Boolean = false,
    val currentPlanExpire: Long = 0,
    val payed: Int = 0,
    val money: String? = null,
) : DiskPandaNavKey
