/*
 * Keeps one composable lambda that draws the floating music chrome from fixed sample state, with
 * three callbacks that do nothing.
 */
@file:JvmName("ComposableSingletonsMusicFloatChromeKt")
package com.soltetec.diskpanda.feature.music.impl.components.chrome

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayChromeUiState

/**
 * The lambda is created once, when this object is first initialized, and every read returns that
 * same instance.
 */
object `ComposableSingletons$MusicFloatChromeKt` {
  // Sample chrome with a titled track and no-op callbacks
  internal val `lambda$821922519`: @Composable () -> Unit = {
    MusicFloatChrome(
      MusicPlayChromeUiState(true, "Song", thumb = ""),
      {},
      {},
      {},
    )
  }
}
