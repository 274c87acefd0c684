/*
 * Feeds ShareMemberDetailScreen one fixed sample state and an empty lambda for every callback, so
 * the screen can render in the IDE preview without real data, a view model or navigation.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun preview() {
    // Every boolean flag is set to show its enabled form: emailHidden is false with a non-null
    // email, and uidOrg is filled in.
    ShareMemberDetailScreen(
        uiState =
            ShareMemberDetailUiState(
                title = "Member of Alice",
                username = "Alice",
                avatar = "",
                email = "alice@example.com",
                emailHidden = false,
                remarkPrimary = "Collaborator",
                remarkUsername = "Alice",
                permissionLabel = "Can edit",
                permissionEnabled = true,
                canEditRemark = true,
                showManageActions = true,
                uidOrg = "uid_1",
            ),
        onNavigateUp = {},
        onBack = {},
        onEditRemark = {},
        onRemoveMember = {},
        onDismiss = {},
        onValueChange = {},
    )
}
