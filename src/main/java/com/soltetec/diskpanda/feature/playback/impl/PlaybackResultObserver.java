/*
 * LiveData observer that passes each emitted value, together with its stored callback, to
 * VideoPlaybackEngine.dispatchObserved.
 */
package com.soltetec.diskpanda.feature.playback.impl;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class PlaybackResultObserver implements Observer {
  public final Function1 callback;

  public PlaybackResultObserver(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public final void onChanged(Object value) {
    VideoPlaybackEngine.dispatchObserved(value, callback);
  }
}
