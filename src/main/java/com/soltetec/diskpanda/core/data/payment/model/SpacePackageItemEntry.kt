/*
 * Holds one package's price and total strings; only discount may be null, and febcoinsTotalDouble
 * is the only numeric field.
 */
package com.soltetec.diskpanda.core.data.payment.model

data class SpacePackageItemEntry(
    val name: String,
    val googlePrice: String,
    val febcoinPrice: String,
    val googleTotal: String,
    val febcoinTotal: String,
    val discount: String?,
    val unSubPackageId: String,
    val febcoinsTotalDouble: Double,
)
