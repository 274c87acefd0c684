/*
 * Groups a title, description and numeric amount with a list of SpacePackageItemEntry values.
 */
package com.soltetec.diskpanda.core.data.payment.model

data class SpacePackagesResultEntry(
    val title: String,
    val desc: String,
    val amount: Double,
    val packages: List<SpacePackageItemEntry>,
)
