/*
 * Shows a user's avatar clipped to a circle, filling whatever size the caller's modifier gives.
 * When enabled is true, a small dot in the theme's error color sits at the bottom-right corner.
 * The outer Box has no size of its own, so the caller must set one for the avatar to show.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.designsystem.FebTheme

/**
 * 用户头像组件
 * 展示用户头像（圆形）
 * - 状态圆点（可选，位于右下角）
 */
@Composable
fun ChannelUserAvatar(
    avatar: String,
    username: String,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        // Passes username as the name and avatar as the image URL of the shared UserAvatar
        // component.
        UserAvatar(
            name = username,
            imageUrl = avatar,
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)// 裁剪为圆形
        )
        // The dot is 10dp with a 1dp white ring, which sets it apart from the avatar behind it.
        if (enabled) {
            Box(
                modifier = Modifier
                    .size(10.dp)
                    .border(1.dp, Color.White, CircleShape)
                    .align(Alignment.BottomEnd)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.error)
            )
        }
    }
}

/**
 * Preview with empty name and URL and the dot hidden.
 */
@Preview(showBackground = true)
@Composable
private fun ChannelUserAvatarPreview() {
    FebTheme {
        ChannelUserAvatar(
            username = "", avatar = "",enabled = false
        )
    }
}
