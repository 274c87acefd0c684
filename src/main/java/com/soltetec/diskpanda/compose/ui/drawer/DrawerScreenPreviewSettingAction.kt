package com.soltetec.diskpanda.compose.ui.drawer

/**
 * No-op callback standing in for DrawerScreen's settingClick in previews.
 */
internal object DrawerScreenPreviewSettingAction : () -> Unit {
    override fun invoke() = Unit
}
