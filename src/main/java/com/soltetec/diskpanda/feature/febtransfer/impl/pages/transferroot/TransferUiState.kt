package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot

import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferTab

/**
 * UiState for the transfer screen (tabs only).
 *
 *  - [selectedTab]: Currently active tab.
 */
data class TransferUiState(
    val selectedTab: TransferTab = TransferTab.Downloading,
)
