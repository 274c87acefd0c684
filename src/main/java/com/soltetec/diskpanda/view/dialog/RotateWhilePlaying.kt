/*
 * Spins a rotation angle one full turn every 30 seconds at constant speed while playback is
 * active, and stops it otherwise.
 */
package com.soltetec.diskpanda.view.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State

import com.soltetec.diskpanda.service.music.PlaybackState

private suspend fun MusicPlayDialogFragment.rotateWhilePlaying(
    rotationAngle: Animatable<Float, AnimationVector1D>,
    state: State<PlaybackState?>,
) {
    // A null state counts as not playing.
    if (state.value?.isPlaying != true) {
        rotationAngle.stop()
        return
    }
    // Starts the rotation again whenever the animation returns
    while (true) {
        // Starting from the current value plus 360 lets the spin resume where a stop left it.
        rotationAngle.animateTo(
            rotationAngle.value + 360f,
            animationSpec = infiniteRepeatable(
                tween(30000, 0, LinearEasing),
                repeatMode = RepeatMode.Restart
            )
        )
    }
}
