/*
 * Zero-argument function wrapping a cast session. Kind 0 runs
 * PlaybackSessionListener.stopLeftoverMediaOnStart, any other kind runs stopLeftoverMediaOnResume,
 * and both return Unit.
 */
package com.soltetec.diskpanda.feature.playback.impl;

import com.google.android.gms.cast.framework.CastSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionListenerSupplier implements Function0 {
  public final int kind;

  public final CastSession manager;

  /**
   * Only 0 selects the start path; 1, -1 or any other kind selects the resume path.
   */
  public SessionListenerSupplier(CastSession manager, int kind) {
    this.kind = kind;
    this.manager = manager;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        PlaybackSessionListener.stopLeftoverMediaOnStart(manager);
        return Unit.INSTANCE;
      }
      default: {
        PlaybackSessionListener.stopLeftoverMediaOnResume(manager);
        return Unit.INSTANCE;
      }
    }
  }
}
