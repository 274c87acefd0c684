/*
 * Renders one channel subscription as a bordered card row, with an avatar on the left, a weighted
 * text column in the middle and a small right-arrow icon at the end. The column shows the channel
 * name with its level, a price line per month or year, and one status line picked from three
 * cases: expired, auto-renewing, or lapsing at the given time. Every value arrives as a
 * preformatted string, and the composable holds no state; it only arranges the values and picks
 * which status row to draw.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsub.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelMainText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.UserAvatar

/**
 * The caller's modifier is chained before the built-in fill, background, border and padding. The
 * time string is shown unchanged in every status branch, so it must already be formatted for
 * display.
 */
@Composable
fun ChannelSubItem(
    avatar: String,
    username: String,
    channelName: String,
    desc: String,
    levelName: String,
    amount: String,
    subscribeType: String,
    autoRenew: Boolean,
    time: String,
    expired: Boolean,
    modifier: Modifier = Modifier,
) {
    // The background and the 20%-alpha border use the same medium shape, so the fill and the
    // outline share their corners. Padding comes last, so the 12dp inset sits inside the border.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colorScheme.background,
                MaterialTheme.shapes.medium
            )
            .border(
                1.dp,
                FebTheme.colors.onContainer.copy(0.2f),
                MaterialTheme.shapes.medium
            )
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        UserAvatar(
            username,
            avatar,
            Modifier.size(44.dp),
        )
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) gives this column all the width left after the 44dp avatar, the two 10dp
        // spacers and the 12dp arrow. Long text therefore shrinks the column instead of pushing
        // the arrow out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f, false) lets the name shrink and cut off at one line when space is
                // short, but not stretch. The level label then stays right after the name rather
                // than at the far edge.
                BodyText(
                    text = channelName,
                    modifier = Modifier.weight(1f, false),
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.width(5.dp))
                LabelLightText(
                    "($levelName)",
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            // Only the exact value "month" yields "Month". Any other value, including empty,
            // yields "Year". For example, amount "4.99" with type "month" renders "US$ 4.99 /
            // Month".
            LabelSecondText(
                "US$ $amount / ${if (subscribeType == "month") "Month" else "Year"}",
            )
            Spacer(modifier = Modifier.height(6.dp))
            // expired is checked first, so autoRenew has no effect once the subscription is
            // expired.
            if (expired) {
                LabelLightText(
                    text = stringResource(R.string.expired_on, time),
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 1,
                )
            } else {
                // When renewal is on, the time is labelled as the next recharge. Otherwise it is
                // labelled as the expiry date.
                if (autoRenew) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        LabelLightText(
                            text = stringResource(R.string.next_recharge_time) + ":",
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        LabelMainText(
                            time,
                        )
                    }
                } else {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        LabelLightText(
                            text = stringResource(R.string.expires_on_text) + ":",
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        // Draws the time in the theme's error colour at the labelMedium font size.
                        // Turning off includeFontPadding removes the extra vertical space Android
                        // adds around text, so this line matches the height of the label beside
                        // it.
                        Text(
                            time,
                            color = MaterialTheme.colorScheme.error,
                            fontSize = MaterialTheme.typography.labelMedium.fontSize,
                            style = TextStyle(
                                platformStyle = PlatformTextStyle(includeFontPadding = false)
                            ),
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.width(10.dp))
        // A fixed 12dp trailing arrow. Any click handling comes only through the modifier the
        // caller passes in.
        ImmutableImage(
            R.mipmap.ic_right_arrow,
            Modifier.size(12.dp)
        )
    }
}
