package com.soltetec.diskpanda.compose.ui.drawer

/**
 * No-op callback standing in for DrawerScreen's scanClick in previews.
 */
internal object DrawerScreenPreviewScanAction : () -> Unit {
    override fun invoke() = Unit
}
