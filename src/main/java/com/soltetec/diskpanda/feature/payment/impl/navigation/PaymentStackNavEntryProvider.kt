/*
 * Registers the payment stack's navigation entries on an EntryScope: the cashier dialog entries
 * first, then the payment result entry. By default, a payment result replaces the top back-stack
 * entry with that result's nav key, and a recharge click pushes the coin pay dialog key. Callers
 * can override either callback.
 */
package com.soltetec.diskpanda.feature.payment.impl.navigation

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.payment.api.model.PurchaseResultDto
import com.soltetec.diskpanda.feature.payment.api.navigation.FebCoinPayDialogNavKey
import com.soltetec.diskpanda.feature.payment.api.navigation.toPaymentResultNavKey

/** 顶层聚合 entry：组合收银台 + 支付结果；收到支付结果后默认用 [Navigator.replaceTop] 在同栈内过渡 */
fun EntryScope.paymentStackEntries(
  navigator: Navigator,
  onPaymentResult: (PurchaseResultDto) -> Unit = { result -> navigator.replaceTop(result.toPaymentResultNavKey()) },
  onRechargeClick: () -> Unit = { navigator.navigate(FebCoinPayDialogNavKey) },
) {
  // The result is cast to PurchaseResultDto before it is forwarded, so a value of any other type
  // throws ClassCastException.
  paymentDialogEntries(
    navigator = navigator,
    onPaymentResult = { result -> onPaymentResult(result as PurchaseResultDto) },
    onRechargeClick = onRechargeClick,
  )
  paymentResultEntry(navigator)
}
