/*
 * Draws TransferScreenContent from a hard-coded state and the edit string, with no view model or
 * store behind it.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot

import androidx.compose.runtime.Composable
import com.android.resources.R
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferTab

@Composable
internal fun transferScreen() {
  // Downloading is also the TransferUiState default tab.
  val previewUiState = TransferUiState(
    selectedTab = TransferTab.Downloading,
  )

  // Preview: every callback and slot content is a no-op.
  TransferScreenContent(
    previewUiState,
    R.string.edit,
    {},
    {},
    {},
    {},
    {},
    {},
  )
}
