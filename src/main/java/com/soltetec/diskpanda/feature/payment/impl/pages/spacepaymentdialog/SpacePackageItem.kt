/*
 * Holds one storage package as ready-to-show text, with Google and Febcoin prices and an optional
 * discount.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog

data class SpacePackageItem(
    val name: String,
    val googlePrice: String,
    val febcoinPrice: String,
    val googleTotal: String,
    val febcoinTotal: String,
    val discount: String?,
    val unSubPackageId: String,
    val selected: Boolean,
)
