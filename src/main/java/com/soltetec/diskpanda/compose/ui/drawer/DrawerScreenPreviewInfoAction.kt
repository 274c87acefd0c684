package com.soltetec.diskpanda.compose.ui.drawer

/**
 * No-op callback standing in for DrawerScreen's infoClick in previews.
 */
internal object DrawerScreenPreviewInfoAction : () -> Unit {
    override fun invoke() = Unit
}
