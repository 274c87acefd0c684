/*
 * Shows a rounded card that reports a data option as unavailable and offers two ways forward. A
 * close button sits at the top end, then a scrollable block with an icon, title, message and an
 * underlined link text, and finally an upgrade button below that block. The screen holds no state
 * of its own beyond the remembered scroll position. Every user action is passed straight to one of
 * the three caller-supplied callbacks.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.nohighdata

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodySecondText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.PrimaryColorBtn
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.core.ui.debouncedClickable

/**
 * The caller owns every outcome: dismissing, opening the detail link and upgrading only invoke the
 * given lambdas, and the modifier is applied to the outer Surface only.
 */
@Composable
fun NoHighDataScreen(
    onDismiss: () -> Unit,
    onTrafficFlowClick: () -> Unit,
    onUpgradeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FebTheme {
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(16.dp),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Alignment.End overrides the column's centered alignment for this child alone, so
                // the close icon sits in the top end corner.
                IconButton(
                    modifier = Modifier.align(Alignment.End),
                    onClick = onDismiss
                ) {
                    ImmutableImage(
                        R.mipmap.ic_blue_close,
                        Modifier.size(16.dp)
                    )
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // weight(1f, fill = false) lets this block take only its content height but
                    // shrink and scroll when the card is height-limited. This keeps the upgrade
                    // button below it in view; without the weight, long text could push the button
                    // off the card.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f, fill = false)
                            .verticalScroll(rememberScrollState()),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        ImmutableImage(
                            R.mipmap.ic_red_gantanhao,
                            Modifier.size(40.dp)
                        )

                        Spacer(modifier = Modifier.height(12.dp))

                        TitleText(stringResource(R.string.hd_unavailable_title))

                        Spacer(modifier = Modifier.height(8.dp))

                        BodySecondText(stringResource(R.string.hd_unavailable_message))

                        Spacer(modifier = Modifier.height(12.dp))

                        // The click goes through debouncedClickable rather than plain clickable,
                        // and it is styled in the theme's primary color with an underline so it
                        // reads as a link.
                        Text(
                            stringResource(R.string.high_speed_data_detail),
                            modifier = Modifier.debouncedClickable(onClick = { onTrafficFlowClick() }),
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 13.sp,
                            textDecoration = TextDecoration.Underline
                        )

                        Spacer(modifier = Modifier.height(24.dp))
                    }
                    // The button sits outside the scrolling column, so it is never scrolled away,
                    // and its click is attached through a debouncedClickable modifier.
                    PrimaryColorBtn(
                        stringResource(R.string.upgrade),
                        modifier = Modifier.debouncedClickable(onClick = { onUpgradeClick() }),
                    )
                }
            }
        }
    }
}

/**
 * Renders the card with no-op callbacks, so taps in the preview do nothing.
 */
@DevicePreviews
@Composable
private fun NoHighDataScreenPreview() {
    NoHighDataScreen(
        onDismiss = {},
        onTrafficFlowClick = {},
        onUpgradeClick = {}
    )
}
