/*
 * Renders one subscription plan card: a level badge and name, a description, the price for the
 * chosen billing period, an optional discount line and a row of actions. The card composable turns
 * its flags straight into layout branches and sends every tap out through the given callbacks, so
 * it holds no state apart from one remembered no-op lambda. PlanActionButton draws the pill-shaped
 * join and joined buttons, and parsePlanColorOrDefault turns the optional hex string into the
 * badge background.
 */
package com.soltetec.diskpanda.feature.channel.impl.ui

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.dpToPx
import java.util.Locale

/**
 * Purely driven by its arguments. When showJoin is true the join button appears whatever joined
 * says; the unsubscribe link depends on showUnsubscribe alone. fillWeight only matters when the
 * caller gives the card a bounded height, for example in a row of equal-height cards.
 */
@Composable
fun ChannelSubPackagePlanCard(
    level: Int,
    name: String,
    priceColorHex: String?,
    description: String,
    monthlyPrice: Float,
    yearlyPrice: Float,
    isMonthly: Boolean,
    showJoin: Boolean,
    joined: Boolean,
    showUnsubscribe: Boolean,
    isRejoin: Boolean,
    joinTextRes: Int,
    joinedTextRes: Int,
    discountText: String?,
    isDiscountDim: Boolean,
    onJoinClick: () -> Unit,
    onQuitClick: () -> Unit,
    onRejoinClick: () -> Unit,
    fillWeight: Boolean = false,
    cornerRadius: Dp = 6.dp,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(cornerRadius)
    // The shadow layer comes first with clip = false so the elevation is drawn outside the rounded
    // outline, while the later clip cuts the content to the shape. shadowElevation takes pixels,
    // so 3.dp is converted with dpToPx.
    Box(
        modifier =
            modifier
                .graphicsLayer(shadowElevation = 3.dp.dpToPx(), shape = shape, clip = false)
                .background(MaterialTheme.colorScheme.background, shape)
                .clip(shape),
    ) {
        // fillMaxHeight is applied only with fillWeight, giving the weighted spacer below space to
        // grow into; otherwise the column wraps its content.
        Column(
            modifier =
                (if (fillWeight) Modifier.fillMaxHeight() else Modifier)
                    .padding(horizontal = 16.dp)
                    .padding(top = 12.dp, bottom = 12.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The badge background comes from priceColorHex, and a null, blank or unparseable
                // value gives gray.
                Text(
                    text = "LV$level",
                    fontSize = 10.sp,
                    color = ComposeColor.White,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    modifier = Modifier
                        .clip(RoundedCornerShape(2.dp))
                        .background(parsePlanColorOrDefault(priceColorHex))
                        .padding(horizontal = 3.dp),
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = name,
                    fontSize = 14.sp,
                    color = FebTheme.colors.primaryText,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = description,
                fontSize = 13.sp,
                color = FebTheme.colors.secondaryText,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
            Spacer(modifier = Modifier.height(10.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Prices use Float.toString, so 10f shows as "10.0" and 9.9f as "9.9", with no
                // fixed number of decimals.
                Text(
                    text = if (isMonthly) {
                        stringResource(R.string.channel_profile_price_month, monthlyPrice.toString())
                    } else {
                        stringResource(R.string.channel_profile_price_year, yearlyPrice.toString())
                    },
                    fontSize = 22.sp,
                    color = FebTheme.colors.primaryText,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
                // For yearly billing a per-month figure is added with two decimals: 99.99 / 12 =
                // 8.3325 shows as "8.33". Locale.US keeps the decimal point whatever the device
                // locale is.
                if (!isMonthly) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(
                            R.string.channel_profile_price_per_month,
                            String.format(Locale.US, "%.2f", yearlyPrice / 12f)
                        ),
                        fontSize = 12.sp,
                        color = FebTheme.colors.secondaryText,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    )
                }
            }
            // Only null hides the discount line; an empty string still adds the 5dp gap and an
            // empty text.
            if (discountText != null) {
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    text = discountText,
                    fontSize = 12.sp,
                    color = if (isDiscountDim) {
                        // With isDiscountDim set the discount text is drawn in a fixed red;
                        // otherwise it uses the theme's secondary text color.
                        ComposeColor(0xFFDB4545)
                    } else {
                        FebTheme.colors.secondaryText
                    },
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }
            // Pushes the action row to the bottom when the card fills its height
            if (fillWeight) {
                Spacer(modifier = Modifier.weight(1f))
            } else {
                Spacer(modifier = Modifier.height(16.dp))
            }

            Row(verticalAlignment = Alignment.CenterVertically) {
                // The first true branch wins: showJoin before joined. When both are false no
                // button is drawn, and the row holds at most the unsubscribe link.
                when {
                    showJoin -> {
                        PlanActionButton(
                            text = stringResource(joinTextRes),
                            color = MaterialTheme.colorScheme.primary,
                            horizontalPadding = 20.dp,
                            onClick = onJoinClick,
                        )
                    }

                    joined -> {
                        // joined is already true in this branch, so the result depends only on
                        // joinedTextRes being R.string.joined. That state gets gray and tighter
                        // 12dp padding; any other label keeps the primary color and 20dp.
                        val isJoinedState = joined && joinedTextRes == R.string.joined
                        // Taps are live only for a rejoin. Otherwise the click is disabled and a
                        // remembered empty lambda is passed, so the same instance is used on every
                        // recomposition.
                        PlanActionButton(
                            text = stringResource(joinedTextRes),
                            color = if (isJoinedState) {
                                ComposeColor(0xFF999999)
                            } else {
                                MaterialTheme.colorScheme.primary
                            },
                            horizontalPadding = if (isJoinedState) 12.dp else 20.dp,
                            onClick = if (isRejoin) onRejoinClick else remember { {} },
                            enabled = isRejoin,
                        )
                    }
                }

                // Shown next to whichever button is present, or alone; it starts with 12dp of
                // padding even when no button comes before it.
                if (showUnsubscribe) {
                    Text(
                        text = stringResource(R.string.unsubscribe),
                        fontSize = 14.sp,
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .clickable(onClick = onQuitClick),
                    )
                }
            }
        }
    }
}

/**
 * A pill 28dp high whose width follows the text plus horizontalPadding. Clip comes before
 * background so the fill is rounded, and clickable comes before padding so the padded area also
 * takes taps. A disabled button looks the same as an enabled one; only the color argument changes
 * how it looks.
 */
@Composable
private fun PlanActionButton(
    text: String,
    color: ComposeColor,
    horizontalPadding: Dp,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    Box(
        modifier = Modifier
            .height(28.dp)
            .wrapContentWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(color)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = horizontalPadding),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            fontSize = 13.sp,
            color = ComposeColor.White,
            fontWeight = FontWeight.Bold,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
    }
}

/**
 * Turns an optional color string into a Compose color. Null or blank input returns gray without
 * parsing. Anything else goes through android.graphics.Color.parseColor, which reads forms such as
 * "#RRGGBB" or "#AARRGGBB", so "#FF8800" gives an opaque orange. A malformed value such as "#12"
 * throws, and the catch returns gray instead, so a bad server value cannot break the card.
 */
fun parsePlanColorOrDefault(colorHex: String?): ComposeColor {
    if (colorHex.isNullOrBlank()) {
        return ComposeColor.Gray
    }
    return try {
        ComposeColor(Color.parseColor(colorHex))
    } catch (_: Exception) {
        ComposeColor.Gray
    }
}
