package com.soltetec.diskpanda.model

/**
 * 账户变动 响应体
 */
data class CoinHistoryResponse(
    val list: ArrayList<CoinHistory>? = null
)
