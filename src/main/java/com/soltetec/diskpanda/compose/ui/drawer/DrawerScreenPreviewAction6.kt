package com.soltetec.diskpanda.compose.ui.drawer

/**
 * No-op callback standing in for a drawer action in previews.
 */
internal object DrawerScreenPreviewAction6 : () -> Unit {
    override fun invoke() = Unit
}
