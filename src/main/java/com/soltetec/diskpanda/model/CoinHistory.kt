/*
 * One account balance change; all fields have defaults, so it can be built with no arguments.
 */
package com.soltetec.diskpanda.model

data class CoinHistory(
    val amount: Double = 0.toDouble(),//变动点券数额
    val after_amount: Double =
        0.toDouble(),   //变动后点券余额
    val type: String? = null,           //变动类型
    val dateline: Long = 0, //变动时间
    val remark_en: String? = null        //变动说明
)
