/*
 * Shows a panel with rounded top corners that presents the location found from the IP address
 * together with that IP, then the GPS location, a hint and a Done button. The composable keeps no
 * state: every shown value comes from uiState or string resources, so the content changes only
 * when the caller recomposes it with a new IpLocationUiState. Everything sits in one Column, and
 * each location section is an icon-and-title row followed by its value text.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.testspeed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.feature.settings.api.bridge.IpLocationUiState
import com.soltetec.diskpanda.feature.settings.impl.ui.SettingsDivider
import com.soltetec.diskpanda.feature.settings.impl.ui.SettingsMipmapImage

@Composable
fun IpLocationScreen(
    uiState: IpLocationUiState,
    onDoneClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The color scheme is read once and reused for the panel background, the value text and the
    // Done button's border and label.
    val colors = MaterialTheme.colorScheme
    // The background is set before the padding, so the fill spans the full width, including the
    // 16dp start inset. The Column pads only its start edge, so children that need space on the
    // right add their own end padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.background, RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp))
            .padding(start = 16.dp),
    ) {
        // Section header: a 16dp icon with its title 4dp to its right, both vertically centered.
        Row(
            modifier = Modifier.padding(top = 32.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SettingsMipmapImage(
                resId = R.mipmap.ic_location,
                modifier = Modifier.size(16.dp),
            )
            LabelSecondText(
                text = stringResource(R.string.speed_test_ip_location_title),
                modifier = Modifier.padding(start = 4.dp),
            )
        }
        Text(
            text = uiState.ipLocation,
            modifier = Modifier.padding(top = 8.dp),
            color = colors.onBackground,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
        // uiState.ip is passed as the format argument of the speed_test_your_ip string resource.
        LabelLightText(
            text = stringResource(R.string.speed_test_your_ip, uiState.ip),
            modifier = Modifier.padding(top = 8.dp),
        )

        Row(
            modifier = Modifier.padding(top = 30.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SettingsMipmapImage(
                resId = R.mipmap.ic_gps_location,
                modifier = Modifier.size(16.dp),
            )
            LabelSecondText(
                text = stringResource(R.string.speed_test_gps_location_title),
                modifier = Modifier.padding(start = 4.dp),
            )
        }
        Text(
            text = uiState.gpsLocation,
            modifier = Modifier.padding(top = 8.dp),
            color = colors.onBackground,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )

        // The divider separates the two location sections from the explanatory hint below.
        SettingsDivider(modifier = Modifier.padding(top = 20.dp))

        // End padding is given here because the Column has no end padding, and long hint text
        // would otherwise run to the right edge.
        LabelSecondText(
            text = stringResource(R.string.speed_test_ip_location_hint),
            modifier = Modifier
                .padding(top = 24.dp, end = 16.dp),
        )
        // Modifier order sets the look and touch area. The first padding is a margin outside the
        // border, and the clickable sits inside the border so only the bordered pill reacts. The
        // last padding is the gap between the border and the label. align(End) moves the button to
        // the right side of the Column.
        Text(
            text = stringResource(R.string.done),
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = 24.dp, end = 32.dp, bottom = 24.dp)
                .border(
                    width = 1.dp,
                    color = colors.primary,
                    shape = RoundedCornerShape(16.dp),
                )
                .clickable(onClick = onDoneClick)
                .padding(horizontal = 24.dp, vertical = 6.dp),
            color = colors.primary,
            fontSize = 16.sp,
        )
    }
}

/**
 * The preview is wrapped in FebTheme so MaterialTheme colors resolve, and it uses fixed sample
 * values for all three fields.
 */
@Preview
@Composable
private fun IpLocationScreenPreview() {
    FebTheme {
        IpLocationScreen(
            uiState = IpLocationUiState(
                ip = "203.0.113.1",
                ipLocation = "Asia,China,Shanghai",
                gpsLocation = "China,Shanghai,Pudong",
            ),
            onDoneClick = {},
        )
    }
}
