/*
 * Renders a settings page with two tappable rows, for the terms of service and the privacy policy,
 * inside the shared scaffold that has a back action. PrivacyManagerScreen passes each caller
 * callback unchanged to a PrivacyMenuItem row and places a SettingsDivider under each row. No
 * state is kept here, so what happens on a tap is decided by the caller.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.privacymanager

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ScaffoldDefault

@Composable
internal fun PrivacyManagerScreen(
    onBackClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ScaffoldDefault(
        title = stringResource(R.string.setting_privacy_manage),
        onBackClick = onBackClick,
        modifier = modifier.fillMaxSize()
    ) {
        // The 16dp horizontal padding applies to rows and dividers alike, so the divider lines are
        // inset the same amount as the text.
        LazyColumn(
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxSize()
        ) {
            // Each row and its divider share one item, so they scroll as a single unit.
            item {
                PrivacyMenuItem(
                    text = stringResource(R.string.terms_of_service),
                    onClick = onTermsClick
                )
                SettingsDivider()
            }
            item {
                PrivacyMenuItem(
                    text = stringResource(R.string.privacy_policy),
                    onClick = onPrivacyClick
                )
                SettingsDivider()
            }
        }
    }
}

@Preview(name = "PrivacyManagerScreen - 浅色")
@Composable
private fun PrivacyManagerScreenPreview() {
    // The rows and the divider read FebTheme values, so the preview wraps the screen in FebTheme.
    FebTheme {
        PrivacyManagerScreen(
            onBackClick = {},
            onTermsClick = {},
            onPrivacyClick = {}
        )
    }
}

@Composable
private fun PrivacyMenuItem(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val arrowRes = R.mipmap.ic_right_arrow
    // The clickable modifier comes before the padding, so the 16dp above and below the text are
    // also tappable. Together with fillMaxWidth, this makes the whole row the touch target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BodyText(text = text)
        // The weighted Spacer takes all leftover width and pushes the arrow to the trailing edge.
        Spacer(modifier = Modifier.weight(1f))
        // Trailing arrow is only drawn when a resource id is present
        if (arrowRes != 0) {
            // A null contentDescription marks the arrow as decorative, so only the row's text is
            // announced.
            Image(
                painter = painterResource(arrowRes),
                contentDescription = null,
                modifier = Modifier.size(12.dp)
            )
        }
    }
}

@Composable
private fun SettingsDivider() {
    // The divider is a full-width Spacer, 1dp high, painted with the theme's line colour.
    Spacer(
        modifier = Modifier.fillMaxWidth()
            .height(1.dp)
            .background(FebTheme.colors.line)
    )
}
