/*
 * One purchasable entry; both ids are required, while plan, price, pricePer and discount are
 * nullable strings rather than numbers.
 */
package com.soltetec.diskpanda.feature.payment.api.model

import java.io.Serializable

data class PayPackageItemDto (
    val packageId :String,
    val subPackageId :String,
    val plan :String?,
    val price :String?,
    val pricePer :String?,
    val discount :String?
    ): Serializable
