/*
 * Draws a clickable album tile: a square, cropped thumbnail with rounded corners, the album name,
 * and a line with photo and video counts that is shown only when at least one count is positive.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.feature.theater.api.bridge.AddPhotoAlbumItem

@Composable
fun TheaterAddPhotoAlbumRow(
    item: AddPhotoAlbumItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Recomputed only when either count changes. For example, 3 images and 2 videos give "3
    // photos,2 videos" with no space after the comma, and 0 images with 2 videos give "2 videos".
    val meta =
        remember(item.imageCount, item.videoCount) {
            buildString {
                if (item.imageCount > 0) append("${item.imageCount} photos")
                if (item.videoCount > 0) {
                    // The comma is added only when a photo part was written first, so the text
                    // never starts with a comma.
                    if (isNotEmpty()) append(',')
                    append("${item.videoCount} videos")
                }
            }
        }
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
    ) {
        RemoteImage(
            data = item.thumb,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(10))
                    .background(FebTheme.colors.container),
            contentScale = ContentScale.Crop,
            contentDescription = item.name,
        )
        Spacer(Modifier.height(8.dp))
        BodyText(item.name)
        Spacer(Modifier.height(5.dp))
        // When both counts are zero, meta is empty, so the label and its space are left out, but
        // the 5 dp spacer above still shows.
        if (meta.isNotBlank()) {
            LabelLightText(meta)
        }
    }
}
