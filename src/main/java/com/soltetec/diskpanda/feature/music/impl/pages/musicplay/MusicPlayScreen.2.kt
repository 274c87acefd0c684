package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayBtnState

/**
 * showPlay controls the previous button and showSecondary the next button; when either is false
 * the icon is grayed out and its tap does nothing.
 */
@Composable
private fun PlayBtnContent(
    state: MusicPlayBtnState,
    showPlay: Boolean,
    showSecondary: Boolean,
    onPlay: () -> Unit,
    onSecondary: () -> Unit,
    onExtra: () -> Unit,
    modifier: Modifier=Modifier
) {
    Row(modifier, horizontalArrangement = Arrangement.SpaceAround, verticalAlignment = Alignment.CenterVertically) {
        if (showPlay){
            IconButton(onClick = onPlay, modifier = Modifier) {
                Icon(painterResource(R.mipmap.ic_music_prev), contentDescription = null, tint = Color.White)
            }
        }else{
            // disabled look: clicking does nothing
            IconButton(onClick = {}, modifier = Modifier) {
                Icon(painterResource(R.mipmap.ic_music_prev), contentDescription = null, tint = Color.Gray)
            }
        }
        // The fixed 48 dp box keeps the row layout steady while the center slot swaps between the
        // spinner and the icon buttons.
        Box(modifier = Modifier.size(48.dp),contentAlignment = Alignment.Center) {
            // LOADING and BUFFERING show only a spinner, so play and pause cannot be tapped until
            // the state changes.
            when(state){
                MusicPlayBtnState.LOADING-> CircularProgressIndicator(Modifier.size(32.dp), color = Color.White, strokeWidth = 3.dp)
                MusicPlayBtnState.PLAYING-> IconButton(onClick = { onExtra() }, modifier = Modifier) {
                    Icon(painterResource(R.mipmap.ic_music_pause), contentDescription = null, tint = Color.White)
                }
                MusicPlayBtnState.PAUSE-> IconButton(onClick = { onExtra() }, modifier = Modifier) {
                    Icon(painterResource(R.mipmap.ic_music_play), contentDescription = null, tint = Color.White)
                }
                MusicPlayBtnState.BUFFERING-> CircularProgressIndicator(Modifier.size(32.dp), color = Color.White, strokeWidth = 3.dp)
            }
        }
        if (showSecondary){
            IconButton(onClick = onSecondary, modifier = Modifier) {
                Icon(painterResource(R.mipmap.ic_music_next), contentDescription = null, tint = Color.White)
            }
        }else{
            // disabled look: clicking does nothing
            IconButton(onClick = {}, modifier = Modifier) {
                Icon(painterResource(R.mipmap.ic_music_next), contentDescription = null, tint = Color.Gray)
            }
        }
    }
}

@Composable
private fun RotationPoster(
    img: String?,
    playing: Boolean,
    showLabel:Boolean,
    onLabelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val rotationAngle = remember { Animatable(0f) }
    // Keyed on the playing flag, so the effect restarts only when playback starts or stops; the
    // previous loop is cancelled on each switch.
    LaunchedEffect(!playing) {
        if (playing) {
            while (true) {
                // Each pass targets the current angle plus 360, so resuming continues from the
                // paused angle instead of snapping back to zero. At 30000 ms per turn the poster
                // spins at 12 degrees per second.
                rotationAngle.animateTo(
                    targetValue = rotationAngle.value + 360,
                    animationSpec = infiniteRepeatable(
                        animation = tween(30 * 1000, easing = LinearEasing),
                        repeatMode = RepeatMode.Restart
                    )
                )
            }
        } else {
            // Halts the running animation but keeps its current value, so the poster stays at the
            // angle it had when paused.
            rotationAngle.stop()
        }
    }
    Box(modifier = modifier) {
        RotateImage(
            img,
            onRotation = { rotationAngle.value },
            modifier = Modifier)
        if (showLabel){
            // The label sits 30 dp above the bottom edge of the poster, drawn on top of it and not
            // rotating.
            Box(modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 30.dp)){
                LabelClickText(stringResource(R.string.match_online_info), onLabelClick)
            }
        }
    }
}

@Composable
private fun RotateImage(
    img: String?,
    onRotation: () -> Float,
    modifier: Modifier = Modifier
) {
    // The clip comes before the border and the rotation, so the square image is cut to a circle
    // and turning it never shows corners.
    RemoteImage(img, modifier = modifier
        .aspectRatio(1f)
        .clip(CircleShape)
        .border(5.dp, FebTheme.colors.container.copy(0.5f), CircleShape)
        .shadow(3.dp)
        .graphicsLayer {
            // The angle is read inside the graphics layer block through a lambda, so each
            // animation frame only redraws the layer instead of recomposing RotateImage.
            rotationZ = onRotation()
        }, defResId = R.mipmap.ic_default_album)
}
