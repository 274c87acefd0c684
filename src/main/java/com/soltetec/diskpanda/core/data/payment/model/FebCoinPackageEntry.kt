/*
 * Describes one product by id, name and price, all non-null strings.
 */
package com.soltetec.diskpanda.core.data.payment.model

data class FebCoinPackageEntry(
    val productId: String,
    val productName: String,
    val price: String
)
