/*
 * Draws a compact floating player card from a MusicPlayChromeUiState and reports taps through
 * three callbacks: the card body, the play/pause icon and the close icon. The card layers a
 * blurred, dimmed cover behind a column holding a circular progress ring, a spinning round cover
 * and the two icons. Progress is animated toward duration-relative position, and rotation runs in
 * a coroutine keyed on the pause flag, so both follow state changes without any calls from
 * outside. A preview renders it with default state inside the app theme.
 */
package com.soltetec.diskpanda.feature.music.impl.components.chrome

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.RemoteBlurImage
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayChromeUiState

@Composable
fun MusicFloatChrome(
    uiState: MusicPlayChromeUiState,
    onClick: () -> Unit,
    onCloseClick: () -> Unit,
    onPlayPauseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // When disabled nothing is composed, so no animation or rotation coroutine is started or kept
    // alive.
    if (!uiState.enable) return
    CardBox(
        12.dp,
        onClick = onClick,
        modifier = modifier
            .width(70.dp)
            .height(90.dp)
    ) {
        // Background layer: the blurred cover fills the card and a half-transparent onBackground
        // scrim over it keeps the white icons readable.
        Box(modifier = Modifier.fillMaxSize()) {
            RemoteBlurImage(uiState.thumb, Modifier.matchParentSize())
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f))
                    .matchParentSize()
            )
        }
        Column(
            modifier = Modifier.padding(vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(contentAlignment = Alignment.Center) {
                // Fraction of the track played, e.g. progress 30 and duration 120 give 0.25. A
                // duration of 0 or less yields 0 instead of dividing by zero. Changes animate
                // smoothly rather than jumping.
                val progress by animateFloatAsState(
                    targetValue = if (uiState.duration > 0) {
                        uiState.progress.toFloat() / uiState.duration.toFloat()
                    } else {
                        0f
                    },
                    animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
                )
                // The 53dp black ring sits behind the 50dp cover in the centred Box, so only a
                // 1.5dp band of the ring shows around the cover's edge.
                CircularProgressIndicator(
                    progress = { progress },
                    modifier = Modifier
                        .background(Color.Black)
                        .size(53.dp),
                    color = Color.White,
                    strokeWidth = 2.dp,
                    trackColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.4f),
                    gapSize = 0.dp
                )
                // Remembered so the angle survives recomposition; pausing keeps the current angle
                // and resuming continues from it.
                val rotationAngle = remember { Animatable(0f) }
                // Spin the cover while playing, stop it when paused.
                LaunchedEffect(!uiState.pause) {
                    if (uiState.pause) {
                        // Halts any animation still running, leaving the cover at its current
                        // angle.
                        rotationAngle.stop()
                    } else {
                        while (true) {
                            // Each turn aims one full revolution past the current angle, e.g.
                            // paused at 90 degrees the next target is 450. A revolution takes
                            // 30,000 ms at constant speed.
                            val targetValue = rotationAngle.value + 360f
                            rotationAngle.animateTo(
                                targetValue = targetValue,
                                animationSpec = infiniteRepeatable(
                                    animation = tween(durationMillis = 30_000, easing = LinearEasing),
                                    repeatMode = RepeatMode.Restart
                                )
                            )
                        }
                    }
                }
                RemoteImage(
                    uiState.thumb,
                    Modifier
                        .size(50.dp)
                        .clip(CircleShape)
                        .shadow(3.dp)
                        .graphicsLayer {
                            // Read inside the graphicsLayer block, so angle changes every frame
                            // only redraw the layer instead of recomposing the card.
                            rotationZ = rotationAngle.value
                        },
                    R.mipmap.ic_default_album
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
            ) {
                // Shows the play icon while paused and the pause icon while playing; its own click
                // handler is separate from the card's onClick.
                Icon(
                    painter = rememberAsyncImagePainter(
                        if (uiState.pause) {
                            R.mipmap.ic_bottom_play
                        } else {
                            R.mipmap.ic_music_pause
                        }
                    ),
                    contentDescription = "play pause",
                    modifier = Modifier
                        .size(12.dp)
                        .align(Alignment.CenterStart)
                        .debouncedClickable(onClick = onPlayPauseClick),
                    tint = Color.White
                )
                // Close icon pinned to the right edge, mirroring the play/pause icon on the left.
                Icon(
                    painter = rememberAsyncImagePainter(R.mipmap.ic_blue_close),
                    contentDescription = "close",
                    modifier = Modifier
                        .size(12.dp)
                        .align(Alignment.CenterEnd)
                        .debouncedClickable(onClick = onCloseClick),
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * Preview with a default UI state and no-op callbacks.
 */
@DevicePreviews
@Composable
private fun MusicFloatChromePreview() {
    FebTheme {
        MusicFloatChrome(
            uiState = MusicPlayChromeUiState(),
            onClick = {},
            onCloseClick = {},
            onPlayPauseClick = {}
        )
    }
}
