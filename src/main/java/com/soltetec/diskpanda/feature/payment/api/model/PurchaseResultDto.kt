package com.soltetec.diskpanda.feature.payment.api.model

import java.io.Serializable

/**
 * 结算结果数据类
 */
data class PurchaseResultDto(
    var token: String? = null,
    var orderId: String? = null,
    var packageId: String? = null, // 商品id
    var appPackageName:String? = null, // app包名，外部赋值
    var autoRenew: Boolean = false, // 是否自动续订

    val package_name: String? = null,
    val money: String? = null,
    val quantity: Int = 1,
    val payed: Int = 0,
    val current_plan_expire: Long = 0L,


) : Serializable
