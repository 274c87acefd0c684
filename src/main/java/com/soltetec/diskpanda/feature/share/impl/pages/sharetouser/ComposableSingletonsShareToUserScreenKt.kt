/*
 * Keeps two composable lambdas as object fields, each calling a private composable: one draws the
 * send button's text and the other renders ShareToUserScreen with a fixed state. The lambdas are
 * built once when the object is initialized, so every caller reuses the same instances.
 */
@file:JvmName("ComposableSingletonsShareToUserScreenKt")
package com.soltetec.diskpanda.feature.share.impl.pages.sharetouser

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.android.resources.R

internal object ComposableSingletonsShareToUserScreenKt {
    // Label of the "send" text button.
    internal val sendButtonLabel: @Composable RowScope.() -> Unit = {
        textButtonContent()
    }

    // Preview content of the share-to-user screen with an empty state.
    internal val shareToUserScreenPreview: @Composable () -> Unit = {
        shareToUserScreenContent()
    }

    @Composable
    private fun textButtonContent() {
        // Color comes from the current theme's primary color, while size and weight are fixed.
        Text(
            stringResource(R.string.send),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

    @Composable
    private fun shareToUserScreenContent() {
        // The state has an empty email, a "Can edit" label, and recent users shown but empty; the
        // trailing 0 and six empty lambdas fill the remaining parameters, so actions in the
        // preview do nothing.
        ShareToUserScreen(ShareToUserUiState(
            email = "",
            permissionLabel = "Can edit",
            permissionLocked = false,
            showClear = false,
            showRecent = true,
            showSearchResults = false,
            recentUsers = emptyList(),
            searchUsers = emptyList(),
            loading = false
        ),
            0,
            {  },
            {  },
            {  },
            {  },
            {  },
            {  })
    }
}
