/*
 * One package option: ids are required, while plan, price, pricePer and discount may be null.
 */
package com.soltetec.diskpanda.core.data.payment.model

data class PayPackageItemEntry(
    val packageId: String,
    val subPackageId: String,
    val plan: String?,
    val price: String?,
    val pricePer: String?,
    val discount: String?
)
