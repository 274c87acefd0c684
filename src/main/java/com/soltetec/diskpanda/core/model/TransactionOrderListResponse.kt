/*
 * Wraps orders under JSON key order_list, which is null when absent.
 */
package com.soltetec.diskpanda.core.model

data class TransactionOrderListResponse(
    val order_list: List<TransactionOrder>? = null, // 订单列表
)
