/*
 * Renders a vertical list of three full-width rows, each with a label from a string resource and a
 * 16dp right-arrow icon, with light dividers between them. The public function forwards its open
 * callbacks and the enabled flag to a private list. That list wraps each callback in a lambda that
 * checks the flag before calling it, and each row runs its lambda when clicked.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight

/**
 * Lists the ways an album cover can be chosen: local image, My FEB and photos.
 * The actual navigation / picking is done by the given callbacks.
 */
@Composable
public fun ChooseCoverContent(
    onChooseCover: (Uri) -> Unit,
    onOpenPhotosPickerForCover: () -> Unit,
    onOpenMyFeb: () -> Unit = {},
    onOpenLocalImage: () -> Unit = {},
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
): Unit {
    // onOpenMyFeb and onOpenLocalImage default to empty lambdas, so their rows do nothing on click
    // unless the caller supplies them.
    ChooseCoverWayList(
        onLocalImage = onOpenLocalImage,
        onMyFeb = onOpenMyFeb,
        onPhotos = onOpenPhotosPickerForCover,
        modifier = modifier,
        enabled = enabled,
    )
}

@Composable
private fun ChooseCoverWayList(
    onLocalImage: () -> Unit,
    onMyFeb: () -> Unit,
    onPhotos: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Clicks only reach the callbacks while the list is enabled
        ChooseWayItem(
            text = stringResource(R.string.local_image),
            onClick = {
                if (enabled) {
                    // The rows' clickable modifier is never disabled, so a disabled list still
                    // shows click feedback but calls nothing.
                    onLocalImage()
                }
            },
        )
        // Dividers sit only between rows, never before the first row or after the last.
        LineLight()
        ChooseWayItem(
            text = stringResource(R.string.my_feb),
            onClick = {
                if (enabled) {
                    onMyFeb()
                }
            },
        )
        LineLight()
        ChooseWayItem(
            text = stringResource(R.string.photos),
            onClick = {
                if (enabled) {
                    onPhotos()
                }
            },
        )
    }
}

@Composable
private fun ChooseWayItem(
    text: String,
    onClick: () -> Unit,
) {
    // Because clickable comes after padding, only the area inside the 16dp horizontal and 12dp
    // vertical padding responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all the width left after the fixed-size icon, which pushes the
        // arrow to the row's end.
        BodyText(
            text = text,
            modifier = Modifier.weight(1.0f),
        )
        ImmutableImage(
            R.mipmap.ic_right_arrow,
            modifier = Modifier.size(16.dp),
        )
    }
}
