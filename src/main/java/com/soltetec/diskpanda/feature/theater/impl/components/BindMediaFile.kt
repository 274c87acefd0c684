/*
 * Builds the rows that list theater media files in Compose. There are three layouts: a movie row
 * with a tall poster thumbnail, a TV row with a wide thumbnail and an optional rating overlay, and
 * a landscape TV row with no thumbnail. All three end with the same text column (the name, a "time
 * · size" line and a FileProgress strip) and then an info icon that calls detailClick. Data flows
 * one way, from parameters into layout, and none of these functions holds state. FileProgress
 * shows each of its three parts only when that part's string is not blank.
 */
package com.soltetec.diskpanda.feature.theater.impl.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.FileProgressPercent
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.RemoteImage

/**
 * This is the movie layout. Its thumbnail is fixed at 28 by 40 dp, and R.mipmap.ic_movie_holder is
 * passed as the third argument of RemoteImage.
 */
@Composable
fun BindMovieFile(
    thumb: String,
    name: String,
    timeFormat: String,
    sizeFormat: String,
    durationFormat: String,
    quality: String,
    downloadFlag: Boolean,
    progressPercent: String,
    lastProgressTime: String,
    detailClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, then the full width, then the background, then the
    // padding. Because the background comes before the padding, the container color and its 4 dp
    // rounded corners cover the 16 dp horizontal and 12 dp vertical inset as well.
    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .background(
                color = FebTheme.colors.container,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(16.dp, 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RemoteImage(
            thumb, modifier = Modifier.size(28.dp, 40.dp),
            R.mipmap.ic_movie_holder
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives this column all the width left after the thumbnail, the 12 dp spacer
        // and the 16 dp icon. A long name is therefore cut at one line by maxLines instead of
        // pushing the info icon out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BodyText(name, maxLines = 1)
            Spacer(modifier = Modifier.height(5.dp))
            // The two strings are joined with a middle dot. For example, "10:20" and "1.2 GB"
            // render as "10:20 · 1.2 GB".
            LabelLightText("$timeFormat · $sizeFormat")
            Spacer(modifier = Modifier.height(3.dp))
            FileProgress(downloadFlag, lastProgressTime, progressPercent, quality, durationFormat, Modifier.fillMaxWidth())
        }
        // Only this 16 dp icon is clickable, so taps elsewhere on the row do not call detailClick.
        ImmutableImage(R.mipmap.ic_info, Modifier.size(16.dp).clickable(onClick = detailClick))
    }
}

/**
 * This works like BindMovieFile, with three differences: the thumbnail is a wide 114 by 64 dp box,
 * the corners come from MaterialTheme.shapes.medium, and a rating can be shown over the image.
 */
@Composable
fun BindTvFile(
    thumb: String,
    name: String,
    timeFormat: String,
    sizeFormat: String,
    durationFormat: String,
    quality: String,
    downloadFlag: Boolean,
    rating: Float,
    progressPercent: String,
    lastProgressTime: String,
    detailClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .background(
                color = FebTheme.colors.container,
                shape = MaterialTheme.shapes.medium
            )
            .padding(16.dp, 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The Box stacks its children. The rating row, declared after the image, is drawn on top
        // of it.
        Box(modifier = Modifier.size(width = 114.dp, height = 64.dp)) {
            RemoteImage(
                thumb, modifier = Modifier
                    .fillMaxSize()
                    .background(
                        FebTheme.colors.container,
                        RectangleShape
                    )
            )

            // Rating overlay at the bottom of the thumbnail
            if (rating != 0F) {
                // The overlay is skipped only when rating is exactly 0F, and any other value shows
                // it. It spans the thumbnail width along the bottom edge, and its gradient runs
                // from transparent on the left to black on the right, behind the star and the
                // number.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    Color.Transparent, Color.Black
                                )
                            )
                        )
                        .padding(horizontal = 3.dp)
                        .align(Alignment.BottomCenter)
                ) {
                    ImmutableImage(
                        R.mipmap.ic_yellow_star,
                        Modifier.size(12.dp)
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    // This uses Kotlin Float formatting, so 8.5f shows as "8.5" and 8f shows as
                    // "8.0".
                    Text(
                        rating.toString(), fontSize = 12.sp,
                        color = Color.White
                    )
                }
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BodyText(name, maxLines = 1)
            Spacer(modifier = Modifier.height(5.dp))
            LabelLightText("$timeFormat · $sizeFormat")
            Spacer(modifier = Modifier.height(3.dp))
            FileProgress(downloadFlag, lastProgressTime, progressPercent, quality, durationFormat, Modifier.fillMaxWidth())
        }
        ImmutableImage(R.mipmap.ic_info, Modifier.size(16.dp).clickable(onClick = detailClick))
    }
}

/**
 * This TV layout draws no thumbnail, so the text column begins right at the 16 dp left padding.
 * The rest of the row matches BindTvFile.
 */
@Composable
fun LandscapeBindTvFile(
    thumb: String,
    name: String,
    timeFormat: String,
    sizeFormat: String,
    durationFormat: String,
    quality: String,
    downloadFlag: Boolean,
    rating: Float,
    progressPercent: String,
    lastProgressTime: String,
    detailClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .background(
                color = FebTheme.colors.container,
                shape = MaterialTheme.shapes.medium
            )
            .padding(16.dp, 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BodyText(name, maxLines = 1)
            Spacer(modifier = Modifier.height(5.dp))
            LabelLightText("$timeFormat · $sizeFormat")
            Spacer(modifier = Modifier.height(3.dp))
            FileProgress(downloadFlag, lastProgressTime, progressPercent, quality, durationFormat, Modifier.fillMaxWidth())
        }
        ImmutableImage(R.mipmap.ic_info, Modifier.size(16.dp).clickable(onClick = detailClick))
    }
}


/**
 * This builds a row of up to three items in a fixed order: the progress display, the quality chip
 * and the duration chip. Each item appears only when its string is not blank, so passing an empty
 * string hides that item.
 */
@Composable
fun FileProgress(
    downloadFlag: Boolean,
    lastProgressTime: String,
    progressPercent: String,
    quality: String,
    duration: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Whether the progress display appears depends only on lastProgressTime. A blank time
        // hides it even when progressPercent has a value.
        if(!lastProgressTime.isNullOrBlank()){

            FileProgressPercent(
                downloadFlag, progressPercent,
                lastProgressTime
            )

        }


        if(!quality.isNullOrBlank()){

            // Setting includeFontPadding to false removes the platform's extra font padding. This
            // keeps the 10 sp label tight inside the chip's 2 dp vertical padding.
            Text(
                quality,
                color = FebTheme.colors.onContainer,
                fontSize = 10.sp,
                modifier = Modifier
                    .background(
                        color = FebTheme.colors.container,
                        shape = RoundedCornerShape(3.dp)
                    )
                    .padding(5.dp, 2.dp),
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
            // This 3 dp gap belongs to the quality chip, so it disappears when quality is hidden
            // and leaves no stray space before the duration chip.
            Spacer(modifier = Modifier.width(3.dp))

        }

        if (!duration.isNullOrBlank()) {
            // This chip uses the same style as the quality chip but also sets lineHeight to 10 sp,
            // equal to its font size. The quality chip keeps the default line height.
            Text(
                duration,
                color = FebTheme.colors.onContainer,
                fontSize = 10.sp,
                modifier = Modifier
                    .background(
                        color = FebTheme.colors.container,
                        shape = RoundedCornerShape(3.dp)
                    )
                    .padding(5.dp, 2.dp),
                lineHeight = 10.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }

    }
}
