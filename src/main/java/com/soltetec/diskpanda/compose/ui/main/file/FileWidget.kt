/*
 * Draws one horizontal status row for a file with up to three parts: a progress part, a quality
 * badge and a duration badge. Each part appears only when its string is not blank. FileProgress
 * builds the badges itself and hands the progress part to FileProgressPercent. FileProgressPercent
 * picks its icon and its text from isComplete.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.LabelMainText
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage

@Composable
fun FileProgress(
    isComplete: Boolean,
    lastProgressTime: String,
    progressPercent: String,
    quality: String,
    duration: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {

        // The whole progress part depends on lastProgressTime alone, so a percent with a blank
        // time shows nothing here.
        if (lastProgressTime.isNotBlank()) {
            FileProgressPercent(
                isComplete = isComplete,
                progressPercent = progressPercent,
                lastProgressTime = lastProgressTime,
            )
        }

        if (quality.isNotBlank()) {
            // The quality and duration badges share the same container colours, 3dp corners and
            // padding. Font padding is turned off so the small 10sp text sits tight inside its
            // background.
            Text(
                text = quality,
                modifier = Modifier
                    .background(color = FebTheme.colors.container, shape = RoundedCornerShape(3.dp))
                    .padding(horizontal = 5.dp, vertical = 2.dp),
                color = FebTheme.colors.onContainer,
                fontSize = 10.sp,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
            // Only the quality badge is followed by a spacer, because duration is always the last
            // item in the row.
            RouteBuilder.Space(3f, Modifier)
        }

        if (duration.isNotBlank()) {
            // Unlike the quality badge, this one also sets its line height to the font size.
            Text(
                text = duration,
                modifier = Modifier
                    .background(color = FebTheme.colors.container, shape = RoundedCornerShape(3.dp))
                    .padding(horizontal = 5.dp, vertical = 2.dp),
                color = FebTheme.colors.onContainer,
                fontSize = 10.sp,
                lineHeight = 10.sp,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
        }
    }
}

@Composable
fun FileProgressPercent(
    isComplete: Boolean,
    progressPercent: String,
    lastProgressTime: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The icon is hidden only for an unfinished item with a blank percent. A complete item
        // always gets the complete icon. An unfinished item with percent "40%" gets the pause
        // icon.
        if (!(progressPercent.isBlank() && !isComplete)) {
            ImmutableImage(
                resId = if (isComplete) R.mipmap.ic_video_gray_complete else R.mipmap.ic_status_pause,
                modifier = Modifier.size(12.dp)
            )
            RouteBuilder.Space(3f, Modifier)
        }

        if (!isComplete) {
            // The text joins percent and time with a space even if one of them is blank. For
            // example, a blank percent and time "2m" give " 2m".
            if (!(progressPercent.isBlank() && lastProgressTime.isBlank())) {
                LabelMainText(
                    text = "$progressPercent $lastProgressTime",
                )
                RouteBuilder.Space(3f, Modifier)
            }
        } else {
            // Once complete, the percent is dropped and only the time is shown.
            if (lastProgressTime.isNotBlank()) {
                LabelMainText(
                    text = lastProgressTime,
                )
                RouteBuilder.Space(3f, Modifier)
            }
        }
    }
}
