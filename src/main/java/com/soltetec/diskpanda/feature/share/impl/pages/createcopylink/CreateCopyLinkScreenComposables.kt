/*
 * Supplies do-nothing callbacks, a composable that draws CreateCopyLinkScreen with a fixed sample
 * state, and a bold close label.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.createcopylink

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme

/**
 * Callback for parameterless events that does nothing.
 */
fun noOpAction() = Unit

/**
 * Accepts an Int and ignores it, so it can be passed where an (Int) -> Unit is required.
 */
fun noOpIntAction(@Suppress("UNUSED_PARAMETER") value: Int) = Unit

fun noOpBooleanAction(@Suppress("UNUSED_PARAMETER") value: Boolean) = Unit

@Composable
fun composeCreateCopyLinkScreen() {
    // Uses three expiry labels with the first selected and the password toggle on; every callback
    // is a no-op, so interacting changes nothing.
    CreateCopyLinkScreen(
        state = CreateCopyLinkUiState(
            expireLabels = listOf("1 day", "7 days", "Permanent"),
            expireOptionIndex = 0,
            passwordEnabled = true,
            loading = false,
            createEnabled = true,
            errorMessage = null
        ),
        onExpireOptionSelected = ::noOpIntAction,
        onPasswordEnabledChange = ::noOpBooleanAction,
        onCreateClick = ::noOpAction,
        onCloseClick = ::noOpAction,
    )
}

@Composable
fun RowScope.composeCloseTextButton() {
    // The RowScope receiver means this can only be called inside a Row; the scope is not otherwise
    // used.
    Text(
        text = stringResource(R.string.close),
        color = FebTheme.colors.secondaryText,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
    )
}
