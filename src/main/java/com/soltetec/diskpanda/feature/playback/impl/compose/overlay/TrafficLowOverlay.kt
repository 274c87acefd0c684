/*
 * Shows a low-speed notice as a centered dialog with a close icon, an illustration, a title, an
 * explanation and an underlined "More" link. TrafficLowOverlay only wraps TrafficLowOverlayContent
 * in CenterDialog. The two images are given as resource ids through firstIndex and secondIndex.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.ui.CenterDialog

/**
 * 播放器流量低级别覆盖层内容。
 */
@Composable
fun TrafficLowOverlay(
    onDismiss: () -> Unit,
    onMoreClick: () -> Unit,
    firstIndex: Int,
    secondIndex: Int,
) {
    // The same onDismiss goes to both CenterDialog and the content's close icon, so both dismissal
    // paths share one callback.
    CenterDialog(onDismiss) {
        TrafficLowOverlayContent(
            firstIndex = firstIndex,
            secondIndex = secondIndex,
            onDismiss = onDismiss,
            onMoreClick = onMoreClick,
        )
    }
}

/**
 * 流量低级别覆盖层内容正文。
 */
@Composable
fun TrafficLowOverlayContent(
    onDismiss: () -> Unit,
    onMoreClick: () -> Unit,
    firstIndex: Int,
    secondIndex: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize().padding(bottom = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The modifier order matters: size(40.dp) and clickable come before the inner
        // padding(10.dp). That keeps a 40dp touch target while the icon draws in 20dp, and
        // align(End) overrides the column's centering.
        Image(
            painter = painterResource(firstIndex),
            contentDescription = null,
            modifier = Modifier.align(Alignment.End)
                .padding(end = 6.dp)
                .size(40.dp)
                .clickable(onClick = onDismiss)
                .padding(10.dp),
        )
        // The fixed 201x105dp box does not follow the drawable's aspect ratio; Image's default
        // scaling fits the drawable inside it.
        Image(
            painter = painterResource(secondIndex),
            contentDescription = null,
            modifier = Modifier.size(201.dp, 105.dp),
        )
        // The alpha of 0.8 here against 0.4 for the body makes the title stand out over the
        // explanation.
        Text(
            text = "Low Speed Mode",
            modifier = Modifier.padding(top = 19.dp),
            color = Color.White.copy(alpha = 0.8f),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = "Based on operational costs and fair usage principles, we will limit the bandwidth speed of free users who exceed their traffic. Playback of HD video in 720P, 1080P or higher definition will lag.\n\nFree users are limited to 100G per month, which is enough for one person to watch 4 HD TV shows per day.",
            modifier = Modifier.padding(horizontal = 40.dp, vertical = 8.dp),
            color = Color.White.copy(alpha = 0.4f),
            fontSize = 13.sp,
        )
        // Only the "More" span is styled, but the whole Text is clickable. The 40dp start padding
        // lines it up with the body's horizontal padding.
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = Color(0xFF4A9EFF),
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline,
                    )
                ) {
                    append("More")
                }
            },
            modifier = Modifier.align(Alignment.Start)
                .padding(start = 40.dp, top = 12.dp, bottom = 15.dp)
                .clickable(onClick = onMoreClick),
        )
    }
}
