package com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog

import androidx.compose.runtime.Composable

// Sample content of the space payment dialog with no-op callbacks.
internal val spacePaymentDialogSampleContent: @Composable () -> Unit = {
    val state = SpacePaymentDialogUiState(
        title = "Get Extra 1TB Storage",
        description = "The package is effective immediately after purchase.",
        packages = listOf(
            SpacePackageItem(
                name = "1 TB",
                googlePrice = "$9.99/Month",
                febcoinPrice = "10 Febcoins/Month",
                googleTotal = "$9.99",
                febcoinTotal = "10 Febcoins",
                discount = "20% off",
                unSubPackageId = "space_1tb",
                selected = true,
            ),
        ),
        totalText = "Total $9.99",
        payMethodLabel = "Google Pay",
        isPageLoading = false,
    )

    SpacePaymentDialogScreen(
        state = state,
        onSelectPackage = {},
        onSelectPayMethod = {},
        onOpenPayMethod = {},
        onClick = {},
        onDismiss = {},
    )
}
