/*
 * Provides two small overlay labels: a dark rounded tag with tiny text, and a star icon followed
 * by a rating string. Both turn off font padding so the text sits tight inside its bounds and the
 * labels stay compact.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R

@Composable
fun FileTagText(text: String, modifier: Modifier = Modifier) {
    // The background is applied before the padding, so the 1 by 3 dp padding lies inside the
    // rounded, roughly 70% opaque black box. The text is white at 80% opacity.
    Text(
        text, modifier = modifier
            .background(Color(0xB3000000), shape = RoundedCornerShape(3.dp))
            .padding(vertical = 1.dp, horizontal = 3.dp),
        fontSize = 8.sp, color = Color.White.copy(alpha = 0.8f),
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
    )
}

@Composable
fun ImdbRatingTag(imdbRating: String, style: TextStyle? = null, modifier: Modifier = Modifier) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier) {
        ImmutableImage(
            modifier = Modifier.size(11.dp), resId = R.mipmap.ic_yellow_star
        )
        Spacer(Modifier.width(2.dp))
        // A caller's style replaces the whole default, shadow included. The 11 sp fontSize is
        // passed separately and still applies.
        Text(
            imdbRating, fontSize = 11.sp, style = style ?: TextStyle(
                color = Color.White.copy(alpha = 0.8f),
                shadow = DefaultTextShadow,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}
