package com.soltetec.diskpanda.model

/**
 * 最后一次订单信息
 */
data class LastOrder(
    val platform: String? = null,
    val purchase_date: Long = 0L,
    val expires_date: Long = 0L,
    val package_name: String? = null
)
