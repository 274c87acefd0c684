/*
 * One-argument function that forwards three captured values plus the call's argument to a static
 * handler. Kind 0 sends file sessions to VideoPlayVideoModel.handleFileSessions; any other kind
 * sends a subtitle and a Long to VideoPlaybackEngine.handleSubtitleLoaded.
 */
package com.soltetec.diskpanda.feature.playback.impl;

import kotlin.Pair;

import com.bradetro.videoplayer.model.Subtitle;
import com.soltetec.diskpanda.core.model.PlaybackFileSession;
import com.soltetec.diskpanda.core.ui.LoadView;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class VideoPlayCallback implements Function1 {
  // Selects which target the captured values are forwarded to
  public final int kind;

  public final Object first;

  public final LoadView loadView;

  public final Serializable extra;

  public VideoPlayCallback(Object first, LoadView loadView, Serializable extra, int kind) {
    this.kind = kind;
    this.first = first;
    this.loadView = loadView;
    this.extra = extra;
  }

  @Override
  public final Object invoke(Object value) {
    switch (kind) {
      case 0: {
        // The loadView slot is cast to VideoPlayVideoModel here and to VideoPlaybackEngine in the
        // other branch, so the stored object must be of the type its kind expects.
        return VideoPlayVideoModel.handleFileSessions((ArrayList) first, (VideoPlayVideoModel) loadView, (PlaybackFileSession[]) extra, (ArrayList) value);
      }
      default: {
        return VideoPlaybackEngine.handleSubtitleLoaded((Subtitle) first, (VideoPlaybackEngine) loadView, (Pair) extra, (Long) value);
      }
    }
  }
}
