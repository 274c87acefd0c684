/*
 * Renders album cells for a Compose grid. AlbumItem stacks two narrow strips above a square
 * cropped cover, then shows the album name and a photo/video count line, and forwards taps to
 * onClick. When title is non-blank, the cover sits in a Box so a white shadowed label with
 * TransferLoadingIcon can overlay its bottom-end corner. AlbumItemHolder repeats the no-title
 * layout with shimmer placeholders for loading states, and the preview renders the overlay case.
 */
@file:JvmName("AlbumItemKt")
package com.soltetec.diskpanda.feature.photo.impl.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DefaultTextShadow
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.TransferLoadingIcon
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder

/**
 * title defaults to an empty string, and null, empty and blank titles all select the plain cover
 * branch.
 */
@Composable
fun AlbumItem(
    imgUrl: String,
    albumName: String,
    photoCount: Long,
    videoCount: Long,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = "",
) {
    // The caller's modifier comes before fillMaxWidth and clickable, so a caller width such as the
    // preview's 120.dp bounds the whole cell. The tap area covers the strips, the cover and the
    // text.
    Column(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
    ) {
        // Two stacked strips above the cover give it an album-like look
        Spacer(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .height(5.dp)
                .background(FebTheme.colors.container.copy(alpha = 0.6f), shape = RectangleShape)
                .align(Alignment.CenterHorizontally),
        )
        // The strips use 0.8 and then 0.9 of the cell width, and the first is drawn at 60% alpha.
        // They widen and darken toward the cover.
        Spacer(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .height(5.dp)
                .background(FebTheme.colors.container, shape = RectangleShape)
                .align(Alignment.CenterHorizontally),
        )
        // Only a non-blank title adds the overlay. Values such as null, "" or "   " fall to the
        // else branch, which draws the same square cover without a Box.
        if (!title.isNullOrBlank()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(10))
            ) {
                RemoteImage(
                    data = imgUrl,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(FebTheme.colors.container, shape = RectangleShape),
                    contentScale = ContentScale.Crop,
                    contentDescription = "thumb",
                )
                // Aligning bottom-end with 5.dp insets keeps the icon and title in the cover's
                // lower-right corner.
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 5.dp, bottom = 5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TransferLoadingIcon()
                    Spacer(modifier = Modifier.width(5.dp))
                    Text(
                        text = title,
                        color = Color.White,
                        fontSize = 12.sp,
                        style = TextStyle(
                            shadow = DefaultTextShadow,
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                        ),
                    )
                }
            }
        } else {
            // Here clip comes before background, so the rounded shape also bounds the fill.
            RemoteImage(
                data = imgUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(10))
                    .background(FebTheme.colors.container, shape = RectangleShape),
                contentScale = ContentScale.Crop,
                contentDescription = "thumb",
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        BodyText(albumName)
        Spacer(modifier = Modifier.height(5.dp))
        // The string is rebuilt only when either count changes. Counts of 20 and 10 give "20
        // photos,10 videos". Counts of 0 and 3 give "3 videos" with no leading comma, because the
        // builder is still empty. Zero or negative counts are skipped.
        val countText = remember(photoCount, videoCount) {
            buildString {
                if (photoCount > 0L) {
                    append("$photoCount photos")
                }
                if (videoCount > 0L) {
                    if (isNotEmpty()) {
                        append(",")
                    }
                    append("$videoCount videos")
                }
            }
        }
        // When neither count is positive, countText is empty and the label is omitted, so the cell
        // ends with the spacer below the name.
        if (countText.isNotBlank()) {
            LabelLightText(countText)
        }
    }
}

/**
 * Placeholder cell that takes only a modifier and has no click handling.
 */
@Composable
fun AlbumItemHolder(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .height(5.dp)
                .background(FebTheme.colors.container.copy(alpha = 0.6f), shape = RectangleShape)
                .align(Alignment.CenterHorizontally),
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .height(5.dp)
                .background(FebTheme.colors.container, shape = RectangleShape)
                .align(Alignment.CenterHorizontally),
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(10))
                .background(FebTheme.colors.container, shape = RectangleShape)
                .shimmerPlaceholder(true)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The sample strings give the shimmer blocks a width and height like real text.
        BodyText("Album Name", Modifier.shimmerPlaceholder(true))
        Spacer(modifier = Modifier.height(5.dp))
        LabelLightText("8 photos", Modifier.shimmerPlaceholder(true))
    }
}

/**
 * The preview passes an empty imgUrl and a title. It shows the overlay branch and the comma case
 * of the count line.
 */
@Preview
@Composable
private fun AlbumItemPreview() {
    FebTheme {
        AlbumItem(
            imgUrl = "",
            albumName = "Album",
            photoCount = 20,
            videoCount = 10,
            onClick = { },
            modifier = Modifier.width(120.dp),
            title = "Uploading 5",
        )
    }
}
