/*
 * Renders a panel telling the user they cannot open an article, built only from an
 * ArticleNoPermissionUiState and two callbacks. The caller owns all state: the screen reads the
 * state's fields to fill a summary card (title, avatar, channel name and time), an image, a
 * heading and a line comparing the two levels. Taps on the top-right image and on the bottom
 * button go straight to onCloseClick and onUpgradeClick, and nothing is stored here. A preview
 * renders it with sample data inside FebTheme.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articlenopermission

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.core.ui.UserAvatar

@Composable
fun ArticleNoPermissionScreen(
    state: ArticleNoPermissionUiState,
    onCloseClick: () -> Unit,
    onUpgradeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context: Context = LocalContext.current
    // The channel name and time label fill the format arguments of one string resource, in that
    // order, so the row shows a single line of text.
    val text = stringResource(R.string.article_no_permission_name_time, state.channelName, state.timeLabel)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background, RoundedCornerShape(12.dp))
            .padding(bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before size and clickable, so only the 16dp image takes taps and the 16dp
        // margin around it does not.
        ImmutableImage(
            painterResource(R.mipmap.ic_blue_close),
            Modifier
                .align(Alignment.End)
                .padding(16.dp)
                .size(16.dp)
                .clickable(onClick = onCloseClick),
            contentDescription = null,
        )

        CardBox(
            12.dp,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        ) {
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)) {
                // The title is capped at two lines and ellipsized, so long titles cannot grow the
                // card.
                TitleText(
                    state.title,
                    Modifier
                        .fillMaxWidth(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    UserAvatar(
                        state.channelName,
                        state.avatar,
                        Modifier.size(18.dp)
                    )
                    // weight(1f) gives the label whatever width is left after the 18dp avatar, so
                    // long text is ellipsized on one line instead of pushing the row wider.
                    LabelText(
                        text,
                        Modifier
                            .weight(1f)
                            .padding(start = 5.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(10.dp))

        ImmutableImage(
            painterResource(R.mipmap.ic_yellow_suo),
            Modifier.size(60.dp, 80.dp),
            contentDescription = null,
        )

        TitleText(
            stringResource(R.string.no_access),
            style = TextStyle(fontWeight = FontWeight.Bold),
            fontSize = 16.sp
        )

        // state.level goes in as the first format argument and state.articleLevel as the second;
        // swapping them would swap the numbers in the sentence.
        BodyText(
            stringResource(R.string.article_no_permission_level_detail, state.level, state.articleLevel),
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            textAlign = TextAlign.Center
        )

        // Modifier order shapes the button: the outer padding is margin outside the rounded
        // background, clickable covers only the background, and the inner 12dp vertical padding
        // sets the button's height.
        Text(
            text = stringResource(R.string.upgrade_channel_member),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 16.dp)
                .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(24.dp))
                .clickable(onClick = onUpgradeClick)
                .padding(vertical = 12.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Fixed sample state with no-op callbacks, for layout checks only.
 */
@DevicePreviews
@Composable
private fun ArticleNoPermissionScreenPreview() {
    FebTheme {
        ArticleNoPermissionScreen(
            state = ArticleNoPermissionUiState(
                channelName = "Demo Channel",
                avatar = "",
                title = "2022 Resource Collection",
                timeLabel = "2026-06-01",
                level = 1,
                articleLevel = 2
            ),
            onCloseClick = {},
            onUpgradeClick = {}
        )
    }
}
