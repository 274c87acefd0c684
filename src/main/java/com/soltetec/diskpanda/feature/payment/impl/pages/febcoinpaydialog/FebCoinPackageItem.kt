/*
 * One coin package row in the dialog, with its selection flag.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog

data class FebCoinPackageItem(
  val productId: String,
  val productName: String,
  val price: String,
  val selected: Boolean,
)
