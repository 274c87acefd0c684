@file:JvmName("ComposableSingletonsMusicMiniPlayerBarKt")
package com.soltetec.diskpanda.feature.music.impl.components.chrome

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayChromeUiState

/**
 * Holds one shared composable lambda rendering the bar as playing with a next track available, so
 * those controls show enabled; all four callbacks ignore input.
 */
object `ComposableSingletons$MusicMiniPlayerBarKt` {
  // Sample mini player bar for a playing track with no-op callbacks
  internal val `lambda$1410935565`: @Composable () -> Unit = {
    MusicMiniPlayerBar(
      MusicPlayChromeUiState(true, "Track", "Artist", isPlaying = true, hasNext = true),
      {},
      {},
      {},
      {},
    )
  }
}
