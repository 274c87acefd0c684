/*
 * Builds InPlayerAudioTrackViewModel instances from a dialog kind and a Bundle of extras. No
 * injected dependencies are involved, and all callers share one factory object.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import android.os.Bundle;

import com.soltetec.diskpanda.feature.playback.api.navigation.InPlayerAudioTrackDialogKind;

public final class InPlayerAudioTrackViewModel_Factory {
  /**
   * The holder class is initialized on its first access, so the shared factory is created lazily
   * and only once.
   */
  public static InPlayerAudioTrackViewModel_Factory create() {
    return InPlayerAudioTrackViewModel_Factory.InstanceHolder.INSTANCE;
  }

  public static InPlayerAudioTrackViewModel newInstance(InPlayerAudioTrackDialogKind kind,
      Bundle extras) {
    return new InPlayerAudioTrackViewModel(kind, extras);
  }

  /**
   * Instance form of newInstance, used by the assisted factory implementation; no caching, so each
   * call builds a new view model.
   */
  public InPlayerAudioTrackViewModel get(InPlayerAudioTrackDialogKind kind, Bundle extras) {
    return newInstance(kind, extras);
  }

  public static final class InstanceHolder {
    static final InPlayerAudioTrackViewModel_Factory INSTANCE = new InPlayerAudioTrackViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
