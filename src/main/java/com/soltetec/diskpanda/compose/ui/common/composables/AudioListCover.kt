/*
 * Draws a square audio-list cover: a thin rounded strip stacked above a square box that loads the
 * `thumb` string through Coil. While the image loads or after it fails, the box shows the bundled
 * audio image. Once it loads, the box shows the thumbnail cropped and rounded. In every state the
 * private `Info` overlay is drawn on top, adding a share-type icon and, when `count` is nonzero, a
 * count badge. Only the loaded state adds the small audio marker.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.util.FileShareType

@Composable
fun AudioListCover(thumb: String, count: Int, fileShareType: FileShareType, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The strip is 11dp tall, inset 5dp on each side and rounded only at its top corners, so
        // it sits as a narrower tab above the square.
        Spacer(
            modifier = Modifier
                .padding(horizontal = 5.dp)
                .background(
                    color = colorResource(R.color.action_bg_color),
                    shape = RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp
                    )
                )
                .fillMaxWidth()
                .height(11.dp)
        )
        // `aspectRatio(1f)` makes the box as tall as the width it fills, so the cover stays square
        // at whatever width the caller's modifier allows.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Each slot draws an image and then `Info` in the same box, so `Info` fills the box
            // and overlays the image. Only `success` passes true for the audio marker, and only
            // the loaded thumbnail is clipped to 10dp corners.
            SubcomposeAsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(thumb)
                    .build(),
                contentDescription = "thumb",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                loading = {
                    ImmutableImage(R.mipmap.ic_audio, Modifier.fillMaxSize())
                    Info(count, fileShareType, false)
                },
                success = {
                    Image(
                        painter = painter,
                        contentDescription = "thumb",
                        modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(10.dp)),
                        contentScale = ContentScale.Crop
                    )
                    Info(count, fileShareType, true)
                },
                error = {
                    ImmutableImage(R.mipmap.ic_audio, Modifier.fillMaxSize())
                    Info(count, fileShareType, false)
                })
        }
    }
}

@Composable
private fun Info(count: Int, fileShareType: FileShareType, showLittleAudio: Boolean) {
    // The 6dp padding insets every overlay item from the cover edges, and each child aligns itself
    // to its own corner of this box.
    Box(modifier = Modifier
        .fillMaxSize()
        .padding(6.dp), contentAlignment = Alignment.TopStart) {
        if (showLittleAudio) {
            ImmutableImage(
                R.mipmap.ic_little_audio, modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.BottomStart)
            )
        }
        // The share icon is drawn in every state, unlike the audio marker opposite it.
        FileShareIcon(
            fileShareType,
            modifier = Modifier
                .size(14.dp)
                .align(Alignment.BottomEnd)
        )

        // A count of zero hides the badge. Any other value, negatives included, is shown as its
        // decimal text; for example, 1234 appears as "1234" at the top end on 30% black.
        if (count != 0) {
            Text(
                count.toString(),
                modifier = Modifier
                    .background(Color.Black.copy(alpha = 0.3f), RoundedCornerShape(3.dp))
                    .padding(horizontal = 3.dp)
                    .align(Alignment.TopEnd),
                color = Color.White,
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                lineHeight = 15.sp
            )
        }

    }
}

@Preview(showBackground = true)
@Composable
private fun AudioListCoverPreview() {
    // Renders a 50dp cover inside 10dp padding with a four-digit count, which shows how the badge
    // fits a small cover.
    FebTheme(false) {
        AudioListCover(
            "",
            1234,
            fileShareType = FileShareType.SHARED,
            Modifier.padding(10.dp).size(50.dp)
        )
    }
}
