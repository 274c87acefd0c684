/*
 * Holds two composable lambdas on one object. The first renders AtUserScreen from a fixed
 * AtUserUiState that lists two members, and every callback it passes does nothing. The second
 * draws the search hint string in the theme's tertiary text color.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.atuser

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.feature.comment.api.bridge.AtUserMemberItem

/**
 * Because this is an object, each lambda is built once and shared by every caller, and internal
 * limits reads to this module.
 */
object ComposableSingletonsAtUserScreen {
    // Sample screen content with two members and no-op callbacks.
    internal val lambda1323577597: @Composable () -> Unit = {
        val uiState = AtUserUiState(
            1,
            "",
            false,
            list = listOf(
                AtUserMemberItem("1001", "Alice", "alice@mail.example", "", false),
                AtUserMemberItem("1002", "Bob", "bob@mail.example", "", false),
            ),
        )
        AtUserScreen(
            uiState = uiState,
            onQueryChange = {},
            onSelect = {},
            onBack = {},
        )
    }

    // Placeholder text for the search field.
    internal val lambda1476252358: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.at_user_search_hint),
            color = FebTheme.colors.tertiaryText,
        )
    }
}
