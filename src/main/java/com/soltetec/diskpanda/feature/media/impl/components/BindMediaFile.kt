/*
 * Renders list rows for media files in Compose: a movie row with a small portrait thumbnail, a TV
 * row with a wide thumbnail and an optional rating badge, and a landscape TV row with no
 * thumbnail. All three share the same one-line name, a time and size caption, and a trailing info
 * icon. Each row hands its progress, quality and duration strings to FileProgress, which draws
 * only the pieces whose strings are not blank. Callers pass preformatted strings, and the only
 * callback, detailClick, fires from the info icon.
 */
package com.soltetec.diskpanda.feature.media.impl.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
 * The row background uses a fixed 4dp rounded shape, while both TV rows use the theme's medium
 * shape, so changing theme shapes leaves this row's corners as they are.
 */
@Composable
fun BindMovieFile(
    thumb: String,
    name: String,
    timeFormat: String,
    sizeFormat: String,
    durationFormat: String,
    quality: String,
    isDownloading: Boolean,
    progressPercent: String,
    lastProgressTime: String,
    detailClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container, RoundedCornerShape(4.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 28x40dp portrait thumbnail is the only RemoteImage call here that also passes the
        // movie holder mipmap as a third argument.
        RemoteImage(thumb, Modifier.size(28.dp, 40.dp), R.mipmap.ic_movie_holder)
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the text column all the width left after the thumbnail and icon, so the
        // info icon stays at the right edge even when the name is long.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            BodyText(text = name, maxLines = 1)
            Spacer(modifier = Modifier.height(5.dp))
            // For example, timeFormat "2 days ago" and sizeFormat "1.2 GB" give "2 days ago · 1.2
            // GB"; the separator still shows when either string is empty.
            LabelLightText(text = "$timeFormat · $sizeFormat")
            Spacer(modifier = Modifier.height(3.dp))
            // Arguments are positional in FileProgress's order (isDownloading, lastProgressTime,
            // progressPercent, quality, duration), which differs from this function's own
            // parameter order, so reordering either signature can swap same-typed strings without
            // a compile error.
            FileProgress(
                isDownloading,
                lastProgressTime,
                progressPercent,
                quality,
                durationFormat,
                Modifier.fillMaxWidth()
            )
        }
        // clickable comes after size, so the touch target is only the 16dp icon, not the whole
        // row.
        ImmutableImage(
            R.mipmap.ic_info,
            Modifier
                .size(16.dp)
                .clickable {
                    detailClick()
                },
        )
    }
}

@Composable
fun BindTvFile(
    thumb: String,
    name: String,
    timeFormat: String,
    sizeFormat: String,
    durationFormat: String,
    quality: String,
    isDownloading: Boolean,
    rating: Float,
    progressPercent: String,
    lastProgressTime: String,
    detailClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Box draws its children in order, so the rating row declared after the image is laid over
        // the 114x64dp thumbnail.
        Box(modifier = Modifier.size(114.dp, 64.dp)) {
            RemoteImage(
                thumb,
                Modifier
                    .fillMaxSize()
                    .background(FebTheme.colors.container)
            )
            // This is an exact comparison with 0f, so only a rating of exactly zero hides the
            // badge. Any other value, negative ones included, shows it: 8.5f prints "8.5" and 7f
            // prints "7.0", because Float.toString always keeps a decimal.
            if (rating != 0f) {
                // Rating badge laid over the bottom of the thumbnail
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
                        .padding(horizontal = 3.dp)
                        .align(Alignment.BottomCenter),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ImmutableImage(
                        R.mipmap.ic_yellow_star,
                        Modifier.size(12.dp)
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    Text(text = rating.toString(), color = Color.White, fontSize = 12.sp)
                }
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            modifier = Modifier.weight(1f),
        ) {
            BodyText(text = name, maxLines = 1)
            Spacer(modifier = Modifier.height(5.dp))
            LabelLightText(text = "$timeFormat · $sizeFormat")
            Spacer(modifier = Modifier.height(3.dp))
            FileProgress(
                isDownloading,
                lastProgressTime,
                progressPercent,
                quality,
                durationFormat,
                Modifier.fillMaxWidth()
            )
        }
        ImmutableImage(
            R.mipmap.ic_info,
            Modifier
                .size(16.dp)
                .clickable {
                    detailClick()
                },
        )
    }
}

@Composable
fun LandscapeBindTvFile(
    thumb: String,
    name: String,
    timeFormat: String,
    sizeFormat: String,
    durationFormat: String,
    quality: String,
    isDownloading: Boolean,
    rating: Float,
    progressPercent: String,
    lastProgressTime: String,
    detailClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no thumbnail, the text column starts at the row's left padding and still takes all
        // remaining width before the info icon.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            BodyText(text = name, maxLines = 1)
            Spacer(modifier = Modifier.height(5.dp))
            LabelLightText(text = "$timeFormat · $sizeFormat")
            Spacer(modifier = Modifier.height(3.dp))
            FileProgress(
                isDownloading,
                lastProgressTime,
                progressPercent,
                quality,
                durationFormat,
                Modifier.fillMaxWidth()
            )
        }
        ImmutableImage(
            R.mipmap.ic_info,
            Modifier
                .size(16.dp)
                .clickable {
                    detailClick()
                },
        )
    }
}

@Composable
fun FileProgress(
    isDownloading: Boolean,
    lastProgressTime: String,
    progressPercent: String,
    quality: String,
    duration: String,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The progress block depends only on lastProgressTime. If it is blank, progressPercent and
        // isDownloading are not shown, so "40%" with an empty time shows nothing.
        if (lastProgressTime.isNotBlank()) {
            FileProgressPercent(
                isDownloading,
                progressPercent,
                lastProgressTime
            )
        }
        if (quality.isNotBlank()) {
            // includeFontPadding = false drops the platform's extra font padding, so the 10sp text
            // sits tightly inside its 2dp vertical padding and rounded badge.
            Text(
                text = quality,
                modifier = Modifier
                    .background(
                        color = FebTheme.colors.container,
                        shape = RoundedCornerShape(3.dp)
                    )
                    .padding(horizontal = 5.dp, vertical = 2.dp),
                color = FebTheme.colors.onContainer,
                fontSize = 10.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
            // The spacer sits inside the quality branch, so no gap is left when quality is blank;
            // the duration badge has no spacer after it because it is the last item.
            Spacer(modifier = Modifier.width(3.dp))
        }
        if (duration.isNotBlank()) {
            // Unlike the quality badge, this one also sets lineHeight to 10sp, so its height can
            // differ slightly from the quality badge next to it.
            Text(
                text = duration,
                modifier = Modifier
                    .background(
                        color = FebTheme.colors.container,
                        shape = RoundedCornerShape(3.dp)
                    )
                    .padding(horizontal = 5.dp, vertical = 2.dp),
                color = FebTheme.colors.onContainer,
                fontSize = 10.sp,
                lineHeight = 10.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
    }
}
