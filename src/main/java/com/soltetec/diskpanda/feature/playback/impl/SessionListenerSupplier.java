package com.soltetec.diskpanda.feature.playback.impl;

import oe.d_2;

import kotlin.jvm.functions.Function0;

/**
 * Both kinds stop leftover media on the same manager; they differ only in whether the session
 * started or resumed.
 */
public final class SessionListenerSupplier implements Function0 {
  public final int kind;

  public final d_2 manager;

  public SessionListenerSupplier(d_2 manager, int kind) {
    this.kind = kind;
    this.manager = manager;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        return VideoPlaybackEngine$sessionManagerListener$1.stopLeftoverMediaOnStart(manager);
      }
      default: {
        return VideoPlaybackEngine$sessionManagerListener$1.stopLeftoverMediaOnResume(manager);
      }
    }
  }
}
