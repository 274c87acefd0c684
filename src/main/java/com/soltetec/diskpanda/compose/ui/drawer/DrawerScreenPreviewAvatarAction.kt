package com.soltetec.diskpanda.compose.ui.drawer

/**
 * No-op callback standing in for DrawerScreen's avatarClick in previews.
 */
internal object DrawerScreenPreviewAvatarAction : () -> Unit {
    override fun invoke() = Unit
}
