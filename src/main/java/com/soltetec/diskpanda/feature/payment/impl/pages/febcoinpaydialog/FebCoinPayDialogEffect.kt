/*
 * One-shot events of the coin pay dialog: closing, returning a purchase result, showing a toast,
 * or starting billing for a product ID.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog

import com.soltetec.diskpanda.feature.payment.api.model.PurchaseResultDto

sealed interface FebCoinPayDialogEffect {
  data object Dismiss : FebCoinPayDialogEffect

  data class PaymentResult(val result: PurchaseResultDto) : FebCoinPayDialogEffect

  data class Toast(val message: String) : FebCoinPayDialogEffect

  data class LaunchBilling(val productId: String) : FebCoinPayDialogEffect
}
