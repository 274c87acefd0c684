package com.soltetec.diskpanda.compose.ui.drawer

/**
 * No-op callback standing in for DrawerScreen's themeClick in previews.
 */
internal object DrawerScreenPreviewThemeAction : () -> Unit {
    override fun invoke() = Unit
}
