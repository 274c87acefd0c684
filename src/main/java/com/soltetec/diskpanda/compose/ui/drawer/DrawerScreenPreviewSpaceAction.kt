package com.soltetec.diskpanda.compose.ui.drawer

/**
 * No-op callback standing in for DrawerScreen's spaceClick, so the drawer can be previewed
 * without real navigation.
 */
internal object DrawerScreenPreviewSpaceAction : () -> Unit {
    override fun invoke() = Unit
}
