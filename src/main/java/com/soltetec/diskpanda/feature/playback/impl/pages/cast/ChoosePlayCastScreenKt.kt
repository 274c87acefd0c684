/*
 * Draws a full-width chooser card with three stacked tappable rows: play immediately, add to
 * queue, and close. Each row pairs a caller-supplied icon with a fixed string-resource label. The
 * screen keeps no state of its own and forwards each tap to the matching callback, so the caller
 * decides what each action does. The JvmName annotation fixes the generated class name to
 * ChoosePlayCastScreenKt for Java callers.
 */
@file:JvmName("ChoosePlayCastScreenKt")

package com.soltetec.diskpanda.feature.playback.impl.pages.cast

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight

/**
 * Only the icons are configurable; the label text always comes from resources, so callers cannot
 * rename the actions.
 */
@Composable
fun ChoosePlayCastScreen(
    @DrawableRes playIconRes: Int,
    @DrawableRes addIconRes: Int,
    @DrawableRes closeIconRes: Int,
    onPlayClick: () -> Unit,
    onAddClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // In each row, clickable is applied before padding, so the whole padded area responds to taps
    // and not just the icon and text.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background, MaterialTheme.shapes.medium),
    ) {
        // Play immediately action.
        Row(
            modifier = Modifier
                .clickable(onClick = onPlayClick)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // All rows use the same 24dp icon and 30dp gap so their labels line up in one column;
            // change all three rows together.
            ImmutableImage(
                resId = playIconRes,
                modifier = Modifier.size(24.dp),
            )
            Spacer(modifier = Modifier.width(30.dp))
            BodyText(stringResource(R.string.play_immediately))
        }

        // Separators sit only between rows, so three rows get two lines and none follows Close.
        LineLight()

        // Add to queue action.
        Row(
            modifier = Modifier
                .clickable(onClick = onAddClick)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ImmutableImage(
                resId = addIconRes,
                modifier = Modifier.size(24.dp),
            )
            Spacer(modifier = Modifier.width(30.dp))
            BodyText(stringResource(R.string.add_to_queue))
        }

        LineLight()

        // Close action.
        Row(
            modifier = Modifier
                .clickable(onClick = onCloseClick)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ImmutableImage(
                resId = closeIconRes,
                modifier = Modifier.size(24.dp),
            )
            Spacer(modifier = Modifier.width(30.dp))
            BodyText(stringResource(R.string.close))
        }
    }
}

@DevicePreviews
@Composable
private fun ChoosePlayCastScreenPreview() {
    FebTheme {
        // The preview reuses one icon for every row and passes no-op callbacks, since it only
        // checks layout.
        val iconRes = R.mipmap.ic_blue_close
        ChoosePlayCastScreen(
            playIconRes = iconRes,
            addIconRes = iconRes,
            closeIconRes = iconRes,
            onPlayClick = {},
            onAddClick = {},
            onCloseClick = {},
        )
    }
}
