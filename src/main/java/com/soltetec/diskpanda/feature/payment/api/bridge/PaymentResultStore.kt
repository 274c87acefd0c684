/*
 * Builds a PaymentResultUiState from raw purchase fields, including quantity, auto-renew flag,
 * plan expiry, payed and amount.
 */
package com.soltetec.diskpanda.feature.payment.api.bridge

interface PaymentResultStore {
    fun buildUiState(
        packageName: String?,
        quantity: Int,
        autoRenew: Boolean,
        currentPlanExpire: Long,
        payed: Int,
        money: String?
    ): PaymentResultUiState
}
