/*
 * Shows an invitation to join a family, with the inviter's avatar, name and email, a welcome
 * banner, accept and refuse buttons, and a description at the bottom. The screen has two
 * overloads. The first wraps the screen in a LoadingDialogContainer driven by the loading flag.
 * The second draws the layout and holds no state. It takes every value from uiState and passes
 * every tap straight to the matching callback.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.acceptfamilyinvite

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.DefaultActionBtn
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.feature.account.api.bridge.AcceptFamilyInviteUiState

@Composable
fun AcceptFamilyInviteScreen(
    onBackClick: () -> Unit,
    onAcceptClick: () -> Unit,
    onRefuseClick: () -> Unit,
    loading: Boolean,
    uiState: AcceptFamilyInviteUiState,
    modifier: Modifier = Modifier,
) {
    // The dismiss callback is empty, so nothing on this screen changes loading when a dismiss is
    // requested; only the caller's loading argument controls it.
    LoadingDialogContainer(
        modifier = modifier,
        loading = loading,
        onDismissRequest = { },
    ) {
        // This call passes no loading argument, so it resolves to the layout overload below and
        // does not recurse. The caller's modifier has already been applied to the container, so a
        // fresh Modifier is passed here.
        AcceptFamilyInviteScreen(
            uiState = uiState,
            onBackClick = onBackClick,
            onAcceptClick = onAcceptClick,
            onRefuseClick = onRefuseClick,
            modifier = Modifier,
        )
    }
}

/**
 * Layout-only overload with no loading overlay, so it can be shown without a loading flag.
 */
@Composable
fun AcceptFamilyInviteScreen(
    uiState: AcceptFamilyInviteUiState,
    onBackClick: () -> Unit,
    onAcceptClick: () -> Unit,
    onRefuseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ScaffoldDefault(
        modifier = modifier,
        title = stringResource(id = R.string.accept_family_invite_title),
        onBackClick = onBackClick,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 16.dp),
        ) {
            // The header row holds the 48dp avatar and an 8dp gap. The text column has weight 1f,
            // so it takes only the remaining width and a long username is cut to one line instead
            // of pushing the row wider.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                UserAvatar(
                    name = uiState.username,
                    imageUrl = uiState.avatar,
                    modifier = Modifier.size(48.dp),
                )
                Spacer(modifier = Modifier.width(8.dp))
                Column(modifier = Modifier.weight(1f)) {
                    BodyMainText(
                        text = uiState.username,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        fontSize = 16.sp,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    LabelLightText(
                        text = uiState.email,
                    )
                }
            }
            // The 47dp-high banner is indented 30dp from the start and has no explicit width, so
            // its size comes from its content.
            Box(
                modifier = Modifier
                    .padding(start = 30.dp)
                    .height(47.dp),
            ) {
                // FillBounds stretches the background image to the box's exact bounds without
                // keeping its aspect ratio.
                Image(
                    painter = painterResource(id = R.mipmap.ic_invite_bg),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds,
                )
                // The padded text is centered as a whole, so the 8dp top padding alone moves the
                // visible text 4dp below the banner's true center.
                Text(
                    text = stringResource(id = R.string.accept_family_invite_welcome),
                    color = FebTheme.colors.primaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(
                            start = 16.dp,
                            top = 8.dp,
                            end = 16.dp,
                        )
                )
            }
            // This weighted spacer takes all spare height in the column. It pushes the buttons and
            // the description to the bottom, and shrinks to zero when the content fills the
            // screen.
            Spacer(modifier = Modifier.weight(1f))
            DefaultActionBtn(
                text = stringResource(id = R.string.accept_family_invite_accept),
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                onClick = onAcceptClick,
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The refuse button is a filled Button made to look outlined, with a transparent
            // container, primary content color and a 1dp primary border. It spans the full width
            // at a fixed 44dp height.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(44.dp),
                onClick = onRefuseClick,
                shape = MaterialTheme.shapes.extraLarge,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = MaterialTheme.colorScheme.primary,
                ),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
            ) {
                Text(
                    text = stringResource(id = R.string.accept_family_invite_refuse),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            // Together with the column's 16dp bottom padding, this 60dp gap sets the description
            // well apart from the buttons.
            Spacer(modifier = Modifier.height(60.dp))
            LabelLightText(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(id = R.string.accept_family_invite_desc),
            )
        }
    }
}
