/*
 * Holds one composable lambda that draws MediaActionButton from a fixed MediaPlayUiState.
 */
@file:JvmName("ComposableSingletonsMediaControllerKt")
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.compose.MediaPlayUiState
import com.soltetec.diskpanda.service.music.MusicProgress

internal object ComposableSingletonsMediaControllerKt {

  /**
   * The state is playing, with previous enabled, next disabled and progress at 10 of 100, so both
   * enabled and disabled controls appear at once; all three callbacks are empty, so presses change
   * nothing.
   */
  internal val lambda: @Composable () -> Unit = {
    MediaActionButton(
        mediaPlayUiState = MediaPlayUiState(
            imageCover = "",
            musicTitle = "title",
            musicArtist = "desc",
            playing = true,
            showPlayList = true,
            next = false,
            previous = true,
            mediaProgress = MusicProgress(currentPos = 10, totalDuration = 100)
        ),
        previousCallback = { },
        playPauseCallback = { },
        skipNextCallback = { },
    )
  }
}
