package com.soltetec.diskpanda.compose.ui.drawer

/**
 * No-op callback so the drawer can be previewed without real navigation.
 */
internal object DrawerScreenPreviewAction1 : () -> Unit {
    override fun invoke() = Unit
}
