/*
 * Maps purchase results into PaymentResultNavKey and navigates with it. The core PurchaseResult
 * and the API PurchaseResultDto go through identical field-by-field copies that rename
 * package_name and current_plan_expire to camelCase, so any change to the key's fields must be
 * mirrored in both mappers.
 */
@file:JvmName("PaymentResultNavExtensionsKt")
package com.soltetec.diskpanda.feature.payment.api.navigation

import com.soltetec.diskpanda.core.model.PurchaseResult
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.payment.api.model.PurchaseResultDto

/** Core PurchaseResult → PaymentResultNavKey */
fun PurchaseResult.toPaymentResultNavKey(): PaymentResultNavKey = PaymentResultNavKey(
    orderId = orderId,
    packageId = packageId,
    packageName = package_name,
    quantity = quantity,
    autoRenew = autoRenew,
    currentPlanExpire = current_plan_expire,
    payed = payed,
    money = money,
)

/** API PurchaseResultDto → PaymentResultNavKey */
fun PurchaseResultDto.toPaymentResultNavKey(): PaymentResultNavKey = PaymentResultNavKey(
    orderId = orderId,
    packageId = packageId,
    packageName = package_name,
    quantity = quantity,
    autoRenew = autoRenew,
    currentPlanExpire = current_plan_expire,
    payed = payed,
    money = money,
)

/**
 * Only the core model has this shortcut; a PurchaseResultDto must be mapped with its own converter
 * and passed to navigate by the caller.
 */
fun Navigator.navigatePaymentResult(purchaseResult: PurchaseResult) {
    navigate(
        purchaseResult.toPaymentResultNavKey()
    )
}
