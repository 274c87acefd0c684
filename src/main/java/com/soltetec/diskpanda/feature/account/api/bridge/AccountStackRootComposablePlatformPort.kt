/*
 * Composable UI pieces and flags that the account stack gets from the platform: file icons, a
 * clean-folder row, and login and VIP checks.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 账户栈内的 Compose UI、VIP 状态与图标等端口。
 */
interface AccountStackRootComposablePlatformPort {
    /**
     * This is a plain function, so unlike isFollowLoggedIn it can be called outside composition.
     */
    fun isUserCardVip(): Boolean

    @Composable
    fun TeamActivityFileIcon(fileName: String?, isDir: Boolean, fidOrg: String, modifier: Modifier)

    @Composable
    fun NotificationsFileIcon(fileName: String?, isDir: Boolean, fidOrg: String, modifier: Modifier)

    /**
     * item is untyped, so the implementation must know its concrete type.
     */
    @Composable
    fun ChooseCleanFolderFileItem(
        item: Any,
        isSelected: Boolean,
        onClick: () -> Unit,
        onToggleSelect: () -> Unit,
    )

    /** 关注功能是否已登录。 */
    @Composable
    fun isFollowLoggedIn(): Boolean
}
