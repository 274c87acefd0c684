/*
 * Renders the account security page: a scaffold titled from resources with a back action, and
 * inside it a scrolling column holding a banner image and two tappable rows, each followed by a
 * thin divider. Every tap is forwarded to a caller-supplied lambda, so navigation and any
 * confirmation happen outside this file. The only state kept here is the remembered scroll
 * position. SecurityItem builds each row from a title, a subtitle and a trailing arrow icon.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.accountsecurity

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import androidx.compose.ui.text.TextStyle

@Composable
fun AccountSecurityScreen(
    onBackClick: () -> Unit,
    onDeviceManageClick: () -> Unit,
    onDeleteAccountClick: () -> Unit
) {
    ScaffoldDefault(
        title = stringResource(id = R.string.account_security),
        onBackClick = onBackClick,
        modifier = Modifier.fillMaxSize()
    ) {
        // Vertical scrolling keeps both rows reachable when the banner and rows are taller than
        // the screen, for example in landscape.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // Height follows width at 75:32, so a 360dp-wide screen gets a 153.6dp banner. Crop
            // fills that box and trims the image's edges if its own ratio differs. A null
            // description marks the image as decorative for accessibility services.
            Image(
                painter = painterResource(id = R.mipmap.ic_account_security),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(75f / 32f),
                contentScale = ContentScale.Crop
            )

            SecurityItem(
                title = stringResource(id = R.string.device_manage),
                subtitle = stringResource(id = R.string.device_list_desc),
                onClick = onDeviceManageClick
            )
            // The 16dp inset matches the rows' horizontal padding, so the divider lines up with
            // the text.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                thickness = 0.5.dp,
                color = FebTheme.colors.line
            )
            SecurityItem(
                title = stringResource(id = R.string.delete_account),
                subtitle = stringResource(id = R.string.delete_account_desc),
                onClick = onDeleteAccountClick
            )
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                thickness = 0.5.dp,
                color = FebTheme.colors.line
            )
        }
    }
}

@Composable
private fun SecurityItem(
    title: String,
    subtitle: String,
    onClick: () -> Unit
) {
    // Because clickable comes before padding, the padded margins also take taps and show the
    // ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight gives the text column whatever width is left after the 8dp spacer and the
        // 12dp arrow. Long text then wraps instead of pushing the arrow off the row.
        Column(modifier = Modifier.weight(1f)) {
            BodyText(text = title, fontWeight = FontWeight.Medium)
            Spacer(modifier = Modifier.height(4.dp))
            LabelSecondText(
                text = subtitle,
                style = TextStyle(
                    fontSize = 11.sp
                )
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Image(
            painter = painterResource(id = R.mipmap.ic_right_arrow),
            contentDescription = null,
            modifier = Modifier.size(12.dp)
        )
    }
}
