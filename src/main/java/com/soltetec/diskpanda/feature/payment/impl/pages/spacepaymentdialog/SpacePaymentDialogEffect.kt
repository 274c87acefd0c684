/*
 * Describes one-off events the dialog emits: a toast message, a request to close, or a purchase
 * result.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog

import com.soltetec.diskpanda.feature.payment.api.model.PurchaseResultDto

sealed interface SpacePaymentDialogEffect {
    data class Toast(val message: String) : SpacePaymentDialogEffect
    data object Dismiss : SpacePaymentDialogEffect
    data class PaymentResult(val result: PurchaseResultDto) : SpacePaymentDialogEffect
}
