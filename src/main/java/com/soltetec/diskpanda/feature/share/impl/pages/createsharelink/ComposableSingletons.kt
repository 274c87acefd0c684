/*
 * Compose pieces for the create-share-link page: a preview that renders CreateShareLinkScreen from
 * fixed sample state, and the bold, secondary-colored label for the close button inside a row.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.createsharelink

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme

internal object ComposableSingletons {

    /** Screen content filled with sample state and no-op callbacks. */
    @Composable
    fun CreateShareLinkScreenPreview() {
        // The sample state selects the first expiry and access entries, with loading off and no
        // error, so the preview shows the idle form; each access entry pairs an index with a title
        // and a description.
        val mockState = CreateShareLinkUiState(
            expireLabels = listOf("1 day", "7 day", "Permanent"),
            expireOptionIndex = 0,
            accessOptions = listOf(
                Pair(
                    0,
                    Pair("Can edit", "View, comment and edit"),
                ),
                Pair(
                    1,
                    Pair("View only", "View and comment only")
                )
            ),
            accessOptionIndex = 0,
            loading = false,
            errorMessage = null,
        )
        // The state is passed first, then four empty lambdas for the screen's callbacks.
        CreateShareLinkScreen(
            mockState,
            {},
            {},
            {},
            {},
        )
    }

    /** Label of the close text button. */
    @Composable
    fun RowScope.CloseButtonText() {
        Text(
            text = stringResource(R.string.close),
            color = FebTheme.colors.secondaryText,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp
        )
    }
}
