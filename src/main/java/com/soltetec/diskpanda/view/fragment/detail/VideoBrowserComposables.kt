/*
 * Draws a small pill badge: a white-tinted flash icon beside the white "transcode in progress"
 * text, on a 30% black rounded background. ThemedTranscodeProgressBadge wraps the same badge in
 * FebTheme, so theme values are available to it.
 */
package com.soltetec.diskpanda.view.fragment.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage

@Composable
internal fun TranscodeProgressBadge() {
    // wrapContentWidth sizes the pill to the 14dp icon, the 4dp gap and the text, plus 8dp of
    // padding at each side.
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .background(
                color = Color.Black.copy(alpha = 0.3f),
                shape = RoundedCornerShape(16.dp),
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImmutableImage(
            R.mipmap.ic_flash,
            Modifier.size(14.dp),
            colorFilter = ColorFilter.tint(Color.White)
        )
        Spacer(modifier = Modifier.width(4.dp))
        // includeFontPadding false removes the extra font padding, so the 13sp text lines up with
        // the icon within the 4dp vertical padding.
        androidx.compose.material3.Text(
            text = stringResource(com.android.resources.R.string.transcode_in_progress),
            modifier = Modifier.wrapContentWidth(),
            color = Color.White,
            fontSize = 13.sp,
            style = TextStyle(
                platformStyle = PlatformTextStyle(
                    includeFontPadding = false,
                ),
            ),
        )
    }
}

@Composable
internal fun ThemedTranscodeProgressBadge() {
    // The badge sets its own colours, so the theme only supplies surrounding defaults.
    FebTheme {
        TranscodeProgressBadge()
    }
}
