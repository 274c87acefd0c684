/*
 * Shows a download-state icon: the two DownloadStatus overloads pick a finished cloud image or a
 * spinning transfer icon, from a Boolean or from an integer state. TransferLoadingIcon turns its
 * image with a remembered Animatable that a single coroutine drives without end.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.android.resources.R

@Composable
fun DownloadStatus(
    isCloudDownloaded: Boolean,
    modifier: Modifier = Modifier
) {
    // When true, shows the finished cloud icon; otherwise the spinner, both with the modifier
    // passed in.
    if (isCloudDownloaded) {
        ImmutableImage(
            resId = R.mipmap.ic_blue_cloud_downloaded,
            modifier = modifier
        )
    } else {
        TransferLoadingIcon(modifier)
    }
}

@Composable
fun DownloadStatus(
    state: Int,
    modifier: Modifier = Modifier
) {
    // 0 shows nothing, 1 the finished icon, any other state the spinning icon.
    when(state) {
        0 -> {}
        1 -> {
            ImmutableImage(
                resId = R.mipmap.ic_blue_cloud_downloaded,
                modifier = modifier
            )
        }
        else -> {
            TransferLoadingIcon(modifier = modifier)
        }
    }
}

@Composable
fun TransferLoadingIcon(
    modifier: Modifier = Modifier
) {
    // Remembered so the angle survives recomposition; the effect keyed on this fixed object starts
    // once on entering composition and is cancelled on leaving.
    val rotation = remember { Animatable(0f) }

    LaunchedEffect(rotation) {
        // Goes linearly from 0 to 360 degrees every 1500 ms and restarts at 0, where the image
        // looks the same; this call never returns on its own.
        rotation.animateTo(
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1500, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
            block = {}
        )
    }

    ImmutableImage(
        resId = R.mipmap.ic_downloading_status,
        modifier = modifier.graphicsLayer {
            // Read inside the layer block, so each frame changes only the layer's rotation without
            // recomposing.
            rotationZ = rotation.value
        }
    )
}
