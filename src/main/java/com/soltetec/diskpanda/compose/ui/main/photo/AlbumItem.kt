/*
 * Draws one album tile as a stack of cards: two narrower, centred strips sit above a square,
 * rounded thumbnail, followed by the album name and a count line. AlbumItem shows the real tile,
 * and can lay a label with a loading icon over the image's bottom-right corner. AlbumItemHolder
 * repeats the same strips, sizes and spacings with shimmer placeholders, so swapping it for a
 * loaded tile keeps the layout in place. Colours come from FebTheme.colors.container, so both
 * composables must run inside FebTheme.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.core.ui.DefaultTextShadow
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.compose.ui.common.composables.TransferLoadingIcon
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder

/**
 * Renders a clickable album tile; label is nullable and defaults to empty, and both null and blank
 * mean no overlay.
 */
@Composable
fun AlbumItem(
    imgUrl: String,
    albumName: String,
    photoCount: Long,
    videoCount: Long,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    label: String? = ""
) {

    Column(
        modifier
            .fillMaxWidth()
            .clickable { onClick() }
    ) {
        // One value in dp sets the strip heights, the overlay padding and the gap between icon and
        // label, so the tile keeps its proportions when it changes.
        val depth = 5f
        //卡片
        Spacer(
            Modifier
                .fillMaxWidth(0.8f)
                .height(depth.dp)
                .background(FebTheme.colors.container.copy(alpha = 0.6f))
                .align(Alignment.CenterHorizontally)

        )
        // The back strip at 0.8 width with 0.6 alpha and this one at 0.9 width at full colour read
        // as two cards fading behind the thumbnail.
        Spacer(
            Modifier
                .fillMaxWidth(0.9f)
                .height(depth.dp)
                .background(FebTheme.colors.container)
                .align(Alignment.CenterHorizontally)
        )
        // With a label, the clip moves to an enclosing Box, so the overlay row is cut to the same
        // rounded corners as the image.
        if (!label.isNullOrBlank()) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(10.dp))
            ) {
                RemoteImage(
                    imgUrl,
                    Modifier
                        .fillMaxSize()
                        .background(FebTheme.colors.container),
                    contentScale = ContentScale.Crop,
                    contentDescription = "thumb"
                )

                // BottomEnd plus end and bottom padding of depth pins the overlay 5dp inside the
                // thumbnail's corner.
                Row(
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(
                            end = depth.dp,
                            bottom = depth.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    TransferLoadingIcon()
                    Spacer(Modifier.width(depth.dp))
                    Text(
                        text = label,
                        color = Color.White,
                        fontSize = 12.sp,
                        style = TextStyle(
                            shadow = DefaultTextShadow,
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        ),
                    )
                }
            }
        } else {
            // Clip comes before background here, so the container colour shown while loading is
            // rounded too.
            RemoteImage(
                imgUrl,
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(FebTheme.colors.container),
                contentScale = ContentScale.Crop,
                contentDescription = "thumb"
            )
        }

        Spacer(Modifier.height(8.dp))
        BodyText(albumName)
        Spacer(Modifier.height(depth.dp))
        // Keyed on both counts, so the text is rebuilt only when one of them changes.
        remember(
            photoCount, videoCount
        ) {
            StringBuilder().apply {
                // Counts of zero or below are left out, so 0 photos and 3 videos gives "3 videos".
                if (photoCount > 0L) append("${photoCount} photos")
                if (videoCount > 0L) {
                    // The comma is added only after a photo part, with no space after it, e.g. 43
                    // and 44 give "43 photos,44 videos".
                    if (isNotEmpty()) append(",")
                    append("${videoCount} videos")
                }
            }.toString()
        }.apply {
            // When both counts are zero the string is empty and no count line is drawn.
            if (isNotBlank()) {
                LabelLightText(this)
            }
        }
    }
}

@Composable
fun AlbumItemHolder(modifier: Modifier = Modifier) {
    Column(
        modifier
            .fillMaxWidth()
    ) {
        val depth = 5f
        //卡片
        Spacer(
            Modifier
                .fillMaxWidth(0.8f)
                .height(depth.dp)
                .background(FebTheme.colors.container.copy(alpha = 0.6f))
                .align(Alignment.CenterHorizontally)

        )
        Spacer(
            Modifier
                .fillMaxWidth(0.9f)
                .height(depth.dp)
                .background(FebTheme.colors.container)
                .align(Alignment.CenterHorizontally)
        )

        // A shimmering square in place of the thumbnail, clipped before the background like the
        // unlabelled image.
        Spacer(
            Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(10.dp))
                .background(FebTheme.colors.container)
                .shimmerPlaceholder(true)
        )


        Spacer(Modifier.height(8.dp))
        // The fixed texts only give the shimmer blocks a realistic width and height.
        BodyText("Album Name", Modifier.shimmerPlaceholder(true))
        Spacer(Modifier.height(depth.dp))
        LabelLightText("8 photos", Modifier.shimmerPlaceholder(true))
    }

}

/**
 * Preview with counts in both parts, which shows the comma-joined count line.
 */
@Preview(showBackground = true)
@Composable
private fun AlbumItemPreview() {
    FebTheme {
        AlbumItem("", "Trip in Tokyo", 43L, 44L, {})
    }
}
