/*
 * Draws the app's about page inside the shared scaffold. It shows a logo, the app name and slogan,
 * then a full-width container with a tappable contact row and a version row, and a fixed footer
 * text pushed to the bottom. The only data it shows is state.versionName. The back and contact
 * actions come in as callbacks, so the caller decides what they do. Dividers are plain 1dp spacers
 * painted in the theme's line color.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.about

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.ScaffoldDefault

/**
 * Stateless: the version text is shown exactly as given, so an empty versionName leaves a blank
 * label. fillMaxSize is appended after the caller's modifier, so the caller's modifiers apply
 * first.
 */
@Composable
fun AboutScreen(
    state: AboutUiState,
    onBackClick: () -> Unit,
    onContactClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ScaffoldDefault(
        title = stringResource(R.string.setting_about),
        onBackClick = onBackClick,
        modifier = modifier.fillMaxSize(),
    ) {
        // fillMaxSize gives this column a bounded height, which the weight spacer below needs in
        // order to fill the leftover space. The 30dp bottom padding keeps the footer off the
        // bottom edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With a null contentDescription, accessibility services treat the logo as decorative.
            // Its 76 by 89 dp size is fixed.
            Image(
                painter = painterResource(R.mipmap.ic_logo_alpha),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 40.dp)
                    .size(width = 76.dp, height = 89.dp),
            )
            Column(
                modifier = Modifier.padding(top = 24.dp, bottom = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                BodyText(
                    text = stringResource(R.string.app_name),
                    fontWeight = FontWeight.Bold,
                    fontSize = 20.sp,
                )
                Spacer(modifier = Modifier.height(8.dp))
                LabelSecondText(text = stringResource(R.string.slogan))
            }
            // The background comes before the padding, so the container color spans the full width
            // while the rows and dividers inside are inset by 16dp on each side.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = FebTheme.colors.container)
                    .padding(horizontal = 16.dp),
            ) {
                DividerLine()
                // clickable comes before the vertical padding, so the 16dp above and below the
                // text is part of the touch target and the ripple.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onContactClick)
                        .padding(vertical = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    BodyText(
                        text = stringResource(R.string.contact_us),
                        fontSize = 16.sp,
                    )
                    // The weight spacer takes the row's free width, pushing the arrow to the far
                    // end.
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = painterResource(R.mipmap.ic_right_arrow),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                    )
                }
                DividerLine()
                // This row has no click handler; it only displays the version.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    BodyText(
                        text = stringResource(R.string.version),
                        fontSize = 16.sp,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    LabelSecondText(text = state.versionName)
                }
                DividerLine()
            }
            // This spacer takes whatever height is left, so the footer sits just above the 30dp
            // bottom padding. If the content above already fills the screen, the spacer gets no
            // height.
            Spacer(modifier = Modifier.weight(1f))
            LabelSecondText(text = "support@mail.example")
        }
    }
}

/**
 * Preview with a fixed sample version and no-op callbacks, wrapped in FebTheme, the theme whose
 * colors the screen reads.
 */
@Preview
@Composable
private fun AboutScreenPreview() {
    FebTheme {
        AboutScreen(
            state = AboutUiState(
                versionName = "1.03",
            ),
            onBackClick = {},
            onContactClick = {},
        )
    }
}

/**
 * Its width follows the parent, so inside the container it stops at the 16dp horizontal padding.
 */
@Composable
private fun DividerLine() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(color = FebTheme.colors.line)
    )
}
