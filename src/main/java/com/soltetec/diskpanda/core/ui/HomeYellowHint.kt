/*
 * Draws a full-width pale-yellow hint banner: an optional small leading icon, a bold black title,
 * and a close image at the right end. A tap anywhere on the row calls onClick, while the close
 * image has its own clickable that calls closeClick.
 */
package com.soltetec.diskpanda.core.ui

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R

@SuppressLint("ResourceType")
@Composable
fun HomeYellowHint(
    title: String,
    closeClick: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = -1,
) {
    // clickable comes before background and padding, so the tap area and its ripple cover the
    // whole row, padding included.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .fillMaxWidth(1f)
            .background(Color(0xFFFFEBC3))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Any value other than -1 shows the leading icon
        if (iconRes != -1) {
            ImmutableImage(
                resId = iconRes,
                modifier = Modifier.size(14.dp),
            )
            // The spacer sits inside the same check as the icon, so the title starts flush at the
            // padding when iconRes is -1.
            Spacer(modifier = Modifier.width(8.dp))
        }
        // weight(1f) lets the title take all width left over, which keeps the close image pinned
        // to the right edge.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f),
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        // This inner clickable takes taps on the close image, so they call closeClick instead of
        // the row's onClick.
        ImmutableImage(
            resId = R.mipmap.ic_light_bg_close,
            modifier = Modifier
                .clickable(onClick = closeClick)
                .size(14.dp)
        )
    }
}
