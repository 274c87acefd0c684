/*
 * Lays out a horizontal row of optional badges for a file: a progress indicator, a quality chip
 * and a duration chip, each drawn only when its text is non-blank. Both chips share container
 * colors, 3dp rounded corners, padding and 10sp text without font padding, and they appear in that
 * fixed order from left to right.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.FileProgressPercent

@Composable
fun FileProgress(
    isActive: Boolean,
    lastProgressTime: String,
    progressPercent: String,
    quality: String,
    duration: String,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The indicator is gated on lastProgressTime, not on progressPercent, so a percent with a
        // blank time shows nothing, while a time with a blank percent is still passed through.
        if (lastProgressTime.isBlank().not()) {
            FileProgressPercent(isActive, progressPercent, lastProgressTime)
        }
        if (quality.isNotBlank()) {
            Text(
                text = quality,
                modifier = Modifier
                    .background(
                        FebTheme.colors.container,
                        RoundedCornerShape(3.dp)
                    )
                    .padding(5.dp, 2.dp),
                color = FebTheme.colors.onContainer,
                fontSize = 10.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
            // A padded Spacer has no content, so 3dp on every side yields a 6dp gap; it follows
            // the quality chip even when duration is blank.
            Spacer(modifier = Modifier.padding(3.dp))
        }
        if (duration.isNotBlank()) {
            // Unlike the quality chip, this one sets lineHeight equal to the font size.
            Text(
                text = duration,
                modifier = Modifier
                    .background(
                        FebTheme.colors.container,
                        RoundedCornerShape(3.dp)
                    )
                    .padding(5.dp, 2.dp),
                color = FebTheme.colors.onContainer,
                fontSize = 10.sp,
                lineHeight = 10.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
    }
}
