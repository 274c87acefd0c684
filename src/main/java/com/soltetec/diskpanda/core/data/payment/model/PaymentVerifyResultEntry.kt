/*
 * Holds a verification result's fields; payed and currentPlanExpire default to zero when omitted.
 */
package com.soltetec.diskpanda.core.data.payment.model

data class PaymentVerifyResultEntry(
    val packageName: String?,
    val money: String?,
    val quantity: Int,
    val payed: Int = 0,
    val currentPlanExpire: Long = 0,
)
