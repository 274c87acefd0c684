/*
 * Converts a stored purchase entry to GooglePurchase, and a GooglePurchase to the DTO for the
 * payment API, which drops fields it lacks.
 */
@file:JvmName("PaymentEntryMapperKt")
package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.core.model.GooglePurchaseEntry
import com.soltetec.diskpanda.feature.payment.api.model.GooglePurchaseDto

fun GooglePurchaseEntry.toGooglePurchase(): GooglePurchase =
    GooglePurchase(
        orderId = orderId,
        packageName = packageName,
        productId = productId,
        purchaseTime = purchaseTime,
        purchaseState = purchaseState,
        purchaseToken = purchaseToken,
        acknowledged = acknowledged,
        autoRenewing = autoRenewing,
        quantity = quantity,
    )

/**
 * Null product id, package name and token become empty strings; purchase time, state and the
 * acknowledged and auto-renew flags are not carried over.
 */
fun GooglePurchase.toGooglePurchaseDto(): GooglePurchaseDto =
    GooglePurchaseDto(
        orderId = orderId,
        productId = productId.orEmpty(),
        packageName = packageName.orEmpty(),
        purchaseToken = purchaseToken.orEmpty(),
        quantity = quantity,
    )
