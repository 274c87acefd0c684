/*
 * Holds what the space payment dialog shows; by default the page is still loading with Google Pay
 * preselected.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog

/**
 * While packages keeps its empty default, selectedIndex 0 points at no item.
 */
data class SpacePaymentDialogUiState(
    val title: String = "",
    val description: String = "",
    val packages: List<SpacePackageItem> = emptyList(),
    val selectedIndex: Int = 0,
    val payMethod: SpacePayMethod = SpacePayMethod.GOOGLE,
    val totalText: String = "",
    val payMethodLabel: String = "Google Pay",
    val coinBalance: Double = 0.0,
    val payEnabled: Boolean = true,
    val isPageLoading: Boolean = true,
)
