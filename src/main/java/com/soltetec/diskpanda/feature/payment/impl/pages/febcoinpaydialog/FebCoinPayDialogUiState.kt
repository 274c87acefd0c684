/*
 * Display state of the coin pay dialog. It starts loading, with a balance of "0", no packages and
 * index 0 selected.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog

data class FebCoinPayDialogUiState(
  val balance: String = "0",
  val packages: List<FebCoinPackageItem> = emptyList(),
  val selectedIndex: Int = 0,
  val serviceFeeText: String = "",
  val payButtonText: String = "",
  val isPageLoading: Boolean = true,
  val errorMessage: String = "",
)
