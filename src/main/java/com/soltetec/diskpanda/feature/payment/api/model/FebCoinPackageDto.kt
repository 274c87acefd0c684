/*
 * Immutable Serializable record of a product's id, name and price, all non-null strings.
 */
package com.soltetec.diskpanda.feature.payment.api.model

import java.io.Serializable

data class FebCoinPackageDto (
    val productId: String,
    val productName: String,
    val price: String
): Serializable
