/*
 * Zero-argument function that calls back into VideoPlaybackEngine. With kind 0 it detaches an
 * observer from a LiveData; any other kind passes a Boolean to handleToggle.
 */
package com.soltetec.diskpanda.feature.playback.impl;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;

public final class PlaybackSupplier implements Function0 {
  // Selects which target the captured values are forwarded to
  public final int kind;

  public final Object first;

  public final Object second;

  public PlaybackSupplier(Object first, int kind, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        // The casts must fit the kind; a mismatched pair fails here with ClassCastException.
        return VideoPlaybackEngine.detachObserver((LiveData) first, (PlaybackResultObserver) second);
      }
      default: {
        return VideoPlaybackEngine.handleToggle((VideoPlaybackEngine) first, (Boolean) second);
      }
    }
  }
}
