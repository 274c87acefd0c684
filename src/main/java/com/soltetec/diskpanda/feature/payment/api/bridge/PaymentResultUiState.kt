/*
 * Immutable payment-result screen state; since every field has a default, PaymentResultUiState()
 * is unsuccessful, not processing and empty.
 */
package com.soltetec.diskpanda.feature.payment.api.bridge

data class PaymentResultUiState(
    val isSuccess: Boolean = false,
    val isProcessing: Boolean = false,
    val packageName: String = "",
    val showRenew: Boolean = false,
    val renewDate: String = "",
    val amount: String = "",
)
