/*
 * Wraps PermissionRequestScreen in a modal bottom sheet that always opens fully expanded, because
 * skipPartiallyExpanded is set. Swiping or tapping outside the sheet goes to onDismiss, while the
 * screen's buttons go to onAllow and onSkip. showSettings is passed through unchanged as
 * goSetting.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.feature.account.api.bridge.PermissionRequestItem

@Composable
fun PermissionRequestBottomSheet(
    permissions: List<PermissionRequestItem>,
    showSettings: Boolean,
    onAllow: () -> Unit,
    onSkip: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        PermissionRequestScreen(
            permissions = permissions,
            goSetting = showSettings,
            onAllow = onAllow,
            onSkip = onSkip,
        )
    }
}
