package com.soltetec.diskpanda.compose.ui.drawer

/**
 * No-op callback standing in for a drawer action in previews.
 */
internal object DrawerScreenPreviewAction4 : () -> Unit {
    override fun invoke() = Unit
}
