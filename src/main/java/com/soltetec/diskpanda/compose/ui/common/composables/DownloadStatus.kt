/*
 * Shows a download state as an icon: a static completed-cloud image, or an image that spins at
 * constant speed. The two DownloadStatus overloads pick between them, one from a Boolean and one
 * from an integer state, and TransferLoadingIcon owns its own rotation animation.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.ImmutableImage

@Composable
fun DownloadStatus(isCompleted: Boolean, modifier: Modifier = Modifier) {
    if (isCompleted) {
        ImmutableImage(
            resId = R.mipmap.ic_blue_cloud_downloaded,
            modifier = modifier
        )
    } else {
        TransferLoadingIcon(modifier)
    }

}

@Composable
fun TransferLoadingIcon(modifier: Modifier = Modifier) {
    // Remembering the Animatable keeps the angle across recompositions.
    val rotation = remember {
        Animatable(initialValue = 0f)
    }
    // Keyed on the remembered Animatable, so the spin starts once on entering composition and is
    // cancelled on leaving.
    LaunchedEffect(rotation) {
        // Each pass goes from 0 to 360 degrees in 1500 ms, and Restart jumps back to 0, which
        // looks seamless because both are the same angle.
        rotation.animateTo(
            targetValue = 360f,
            animationSpec = repeatable(
                iterations = Int.MAX_VALUE,
                animation = tween(
                    durationMillis = 1500,
                    easing = LinearEasing
                ),
                repeatMode = RepeatMode.Restart
            )
        ) {}
    }
    ImmutableImage(
        resId = R.mipmap.ic_downloading_status,
        modifier = modifier.rotate(rotation.value)
    )
}

@Composable
fun DownloadStatus(progress: Int, modifier: Modifier = Modifier) {
    // For example, 1 shows the completed image, while 2, -1 or any value other than 0 or 1 shows
    // the spinner.
    when(progress) {
        // Nothing is shown for state 0
        0 -> {}
        1 -> {
            ImmutableImage(
                resId = R.mipmap.ic_blue_cloud_downloaded,
                modifier = modifier
            )
        }
        else -> TransferLoadingIcon(modifier)
    }
}
