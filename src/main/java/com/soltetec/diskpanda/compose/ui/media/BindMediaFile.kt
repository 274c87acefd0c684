/*
 * Three composables each draw one media-file row: an optional picture on the left, a text column
 * with the name, a "time · size" line and a FileProgress line, and a trailing info icon that calls
 * detailClick when tapped. Every value arrives as a ready-made string, Boolean or Float, so
 * nothing here formats or loads data except passing thumb to RemoteImage. BindMovieFile shows a
 * narrow 28 by 40 dp poster, BindTvFile a wide 114 by 64 dp frame with an optional score badge,
 * and LandscapeBindTvFile shows no picture. All three read only theme colours and shapes and hold
 * no state.
 */
package com.soltetec.diskpanda.compose.ui.media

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.compose.ui.main.file.FileProgress

/*
 * @desc 绑定电影、TV
 */
@Composable
fun BindMovieFile(
    thumb: String,
    name: String,
    timeFormat: String,
    sizeFormat: String,
    durationFormat: String,
    quality: String,
    showProgress: Boolean,
    progressPercent: String,
    lastProgressTime: String,
    detailClick: () -> Unit, modifier: Modifier = Modifier
) {
    // Background comes before padding in the chain, so the rounded container colour also covers
    // the 16 by 12 dp inner padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container, RoundedCornerShape(4.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fixed 28 by 40 dp portrait box, and R.mipmap.ic_movie_holder is passed as the third
        // argument; the TV variant passes no such resource.
        RemoteImage(
            thumb, Modifier.size(28.dp, 40.dp),
            R.mipmap.ic_movie_holder
        )
        Spacer(Modifier.width(12.dp))
        // weight(1F) gives the column all width left after the image, spacer and 16 dp icon, so a
        // long name is cut by maxLines = 1 instead of pushing the icon off the row.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BodyText(name, maxLines = 1)
            Spacer(Modifier.height(5.dp))
            // Joins the two strings with a middle dot, for example "10:30" and "1.2 GB" give
            // "10:30 · 1.2 GB"; an empty part still leaves the dot.
            LabelLightText("$timeFormat · $sizeFormat")
            Spacer(Modifier.height(3.dp))
            //duration
            FileProgress(
                showProgress,
                lastProgressTime,
                progressPercent,
                quality,
                durationFormat,
                Modifier.fillMaxWidth()
            )
        }
        // The only clickable element in the row, so taps elsewhere on the row do nothing here.
        ImmutableImage(
            R.mipmap.ic_info,
            Modifier
                .size(16.dp)
                .clickable(onClick = detailClick)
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
    showProgress: Boolean,
    score: Float,
    progressPercent: String,
    lastProgressTime: String,
    detailClick: () -> Unit, modifier: Modifier = Modifier
) {
    // Corners follow MaterialTheme.shapes.medium here rather than the fixed 4 dp used by
    // BindMovieFile.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fixed 114 by 64 dp frame; children draw in order, so the score badge is painted over the
        // image.
        Box(
            modifier = Modifier.size(114.dp, 64.dp),
            contentAlignment = Alignment.TopStart
        ) {
            RemoteImage(
                thumb, Modifier
                    .fillMaxSize()
                    .background(
                        FebTheme.colors.container,
                    )
            )
            // Exact comparison with 0F, so only a score of exactly zero hides the badge; any other
            // value, negative included, shows it.
            if (score != 0F) {
                // The gradient from transparent to black keeps white text readable over the image,
                // and align(BottomCenter) overrides the Box's TopStart default for this row only.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Brush.verticalGradient(
                                listOf(Color.Transparent, Color.Black)
                            )
                        )
                        .padding(horizontal = 3.dp)
                        .align(Alignment.BottomCenter),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ImmutableImage(
                        R.mipmap.ic_yellow_star,
                        Modifier.size(12.dp)
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    // Float.toString shows whole numbers with a decimal, so 8f prints "8.0" and
                    // 7.5f prints "7.5".
                    Text(text = score.toString(), color = Color.White, fontSize = 12.sp)
                }
            }
        }
        Spacer(Modifier.width(12.dp))
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BodyText(name, maxLines = 1)
            Spacer(Modifier.height(5.dp))
            LabelLightText("$timeFormat · $sizeFormat")
            Spacer(Modifier.height(3.dp))
            //duration
            FileProgress(
                showProgress,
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
                .clickable(onClick = detailClick)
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
    showProgress: Boolean,
    score: Float,
    progressPercent: String,
    lastProgressTime: String,
    detailClick: () -> Unit, modifier: Modifier = Modifier
) {
    // Same container and padding as BindTvFile, but the row holds only the text column and the
    // info icon, with no picture.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no image or spacer before it, the weighted column spans the full width except the
        // info icon.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BodyText(name, maxLines = 1)
            Spacer(Modifier.height(5.dp))
            LabelLightText("$timeFormat · $sizeFormat")
            Spacer(Modifier.height(3.dp))
            //duration
            FileProgress(
                showProgress,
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
                .clickable(onClick = detailClick)
        )
    }
}
