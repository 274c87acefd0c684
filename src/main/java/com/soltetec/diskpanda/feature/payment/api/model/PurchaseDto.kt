/*
 * Pairs a purchase's raw JSON with its signature, both required, as one Serializable value.
 */
package com.soltetec.diskpanda.feature.payment.api.model

import java.io.Serializable

data class PurchaseDto (
    val originalJson: String,
    val signature: String,
): Serializable
